package com.dalvirix.teacher;

import android.content.Context;

/**
 * package: com.dalvirix.teacher
 * describe: 组件控制的代理
 */

public interface ApplicationComponentControlAgent {

    /**
     * Step 1: Application 启动的时候调用
     * @param context
     */
    void create(Context context);

    /**
     * Step 2: (此方法第一次启动Application调用)，第 2 次任务切换到前台之后，也会调用此方法
     * @param context
     */
    void start(Context context);

    /**
     * 当 Application 切换到后台的时候调用 只要项目中还有 Activity，Activity还活着 都属于在前台
     */
    void stop();

    /**
     * Step 3: Application 被回收的时候会调用
     */
    void destroy();

}

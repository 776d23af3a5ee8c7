/*
 * Declares registration of component control agents, either without a name or keyed by an API
 * name.
 */
package com.dalvirix.teacher;

/**
 * package: com.dalvirix.teacher
 * describe: 组件容器
 */

public interface ApplicationComponentContainer {

    void addComponent(ApplicationComponentControlAgent component);

    void addComponent(String apiName, ApplicationComponentControlAgent component);

}

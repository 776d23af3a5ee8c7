// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh:SmartRefreshLayout, not served):
// how a header moves. The stand-in layout draws Translate (header slides in above the content,
// which moves down with it) and FixedBehind (header stays at the top behind the content); the
// other values are drawn like Translate.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout
}

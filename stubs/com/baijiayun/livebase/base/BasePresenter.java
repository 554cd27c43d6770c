// Stand-in for the live UI SDK's BasePresenter (not in the tree, not served by the registry): the presenter lifecycle its fragments drive.
package com.baijiayun.livebase.base;

public interface BasePresenter {
    void subscribe();

    void unSubscribe();

    void destroy();
}

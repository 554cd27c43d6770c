// Stand-in for the live-room SDK's GetCommandModel (not served by the registry): the live servers are not rebuilt, so its requests report "not connected".
package com.zalrerex.sdk.model;

public class GetCommandModel {
    public interface GetCommandListener {
        void getCommandSuccess(String json);

        void getCommandError(int errno, String errmsg);
    }
    public void getCommand(String text, int value, GetCommandListener getCommandListener) {
        if (getCommandListener != null) {
            getCommandListener.getCommandError(-1, "not connected");
        }
    }
}

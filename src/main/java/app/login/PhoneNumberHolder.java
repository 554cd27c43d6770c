/*
 * PhoneConfig listener that keeps its LoginManager and the operator read once from that manager's
 * context when it is constructed.
 */
package app.login;

import authutil.DeviceInfo;

import app.auth.PhoneConfig;

public class PhoneNumberHolder implements PhoneConfig.PhoneListener {

    public String operator;

    public final LoginManager phoneCallback;

    public PhoneNumberHolder(final LoginManager loginManager) {
        this.phoneCallback = loginManager;
        this.operator = DeviceInfo.getOperator(this.phoneCallback.context);
    }
}

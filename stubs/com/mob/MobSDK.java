// Stand-in for the MobTech base SDK (com.mob.MobSDK), which is not served. The privacy grant is accepted
// and nothing is sent anywhere.
package com.mob;

public final class MobSDK {

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
    }
}

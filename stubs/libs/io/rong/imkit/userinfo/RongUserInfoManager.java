// Stand-in for RongCloud IMKit 5.x (not served): answers from the profiles registered on the
// in-process hub (IMHub.registerToken/registerUser, RongIM.refreshUserInfoCache).
package io.rong.imkit.userinfo;

import io.rong.imlib.IMHub;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /** The user's profile, or null when unknown. */
    public UserInfo getUserInfo(String userId) {
        return IMHub.getUserInfo(userId);
    }
}

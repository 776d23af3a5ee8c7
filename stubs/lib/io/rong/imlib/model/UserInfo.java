/*
 * Stand-in for the RongCloud IM SDK 2.x (io.rong.imlib, not served): a user as the IM kit shows it.
 */
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {
    private String userId;
    private String name;
    private Uri portraitUri;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }
}

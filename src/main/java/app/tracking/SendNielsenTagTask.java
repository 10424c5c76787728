/*
 * Builds and sends a single impression beacon for a tag, with the client, campaign, creative and
 * placement identifiers carried in a fixed query string. buildQueryParams assembles that string
 * from the tag plus device data from UserInfo, SystemInfo and the screen configuration. getUrl
 * accepts the tag's URL only when it is non-empty and passes HttpHelper.isValidUrl. Both methods
 * turn any exception, such as one from a null tag, into an empty string. The outcome is only
 * logged and no callback is notified.
 */
package app.tracking;

import android.content.Context;
import android.content.res.Configuration;

import java.sql.Timestamp;

import core.MainAdHolder;
import data.UserInfo;
import logging.Logger;
import nielsen.NielsenTag;
import util.HttpHelper;
import util.StringHelper;
import util.SystemInfo;

public final class SendNielsenTagTask extends NetworkTask {
    public String onResultReceived(String s) {
        return s;
    }

    @Override
    public String buildQueryParams() {
        String queryParams;

        try {
            // The string begins with '?', so it is built as a complete query. uoo receives the
            // user opt-out flag and r receives the current time.
            queryParams = "?ci=" + nielsenTag.getClientId() + "&am=3&at=view&rt=banner&st=image" +
                    "&ca=" + nielsenTag.getCampaignId() + "&cr=" + nielsenTag.getCreativeId() + "&pc=" + nielsenTag.getPlacementId() +
                    "&ce=sampleco&c7=osgrp,ANDROID&c8=devgrp," + getScreenType() + "&c9=devid," + UserInfo.getInstance().getDeviceId()
                    + "&c10=plt,MBL&c12=apv,8.1.0&c13=asid," + nielsenTag.getAsid()
                    + "&c14=osver," + SystemInfo.getOsVersion() + "&uoo=" + isGdprRestricted() + "&r=" + getTimestamp();
        } catch (Exception e) {
            Logger.info("failed to create parameters for sending nielsen tag");
            queryParams = "";
        }
        return queryParams;
    }

    public static String getScreenType() {
        // When consent is GDPR restricted, the device group value after devgrp is left empty.
        if (MainAdHolder.getInstance().getConsent().isGDPRRestricted()) {
            return "";
        } else {
            int screenSize = MainAdHolder.getInstance().getContext().getResources().getConfiguration().screenLayout;
            // Masking keeps only the size class. Large and extra-large map to TAB, while small and
            // normal map to PHN; for example, a normal-size layout gives PHN.
            screenSize &= Configuration.SCREENLAYOUT_SIZE_MASK;
            return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "TAB" : "PHN";
        }
    }

    public final String getTimestamp() {
        // Timestamp.toString separates the date and the time with a space, which is removed here
        // so that the value carries no spaces into the query string.
        return new Timestamp(System.currentTimeMillis()).toString().replace(" ", "");
    }

    public final boolean isGdprRestricted() {
        // Reads the user opt-out flag, not the consent object that getScreenType checks.
        return UserInfo.getInstance().isOptedOut();
    }

    @Override
    public String getUrl() {
        String url;

        try {
            boolean isValid = StringHelper.isNotEmpty(nielsenTag.getUrl()) && HttpHelper.isValidUrl(nielsenTag.getUrl());
            url = isValid ? nielsenTag.getUrl() : "";
        } catch (Exception e) {
            Logger.info("failed to create url for sending nielsen tag");
            url = "";
        }
        return url;
    }

    @Override
    public RequestConfig createRequestConfig() {
        RequestConfig config = new RequestConfig();
        return config;
    }

    public void onPostExecute(String result) {
        Logger.info(StringHelper.isNotEmpty(result) ? "successfully sent nielsen tag!" : "failed to send nielsen tag!");
    }

    @Override
    public Object handleResult(String result) {
        onResultReceived(result);
        return result;
    }

    public SendNielsenTagTask(Context context, NielsenTag nielsenTag) {
        super(context);
        this.nielsenTag = nielsenTag;
    }

    public NielsenTag nielsenTag;
}

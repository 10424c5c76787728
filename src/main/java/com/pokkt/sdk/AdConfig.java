/*
 * A mutable holder whose one setting, audio enabled, starts true until setAudioEnabled changes it.
 */
package com.pokkt.sdk;

/**
 * The publisher's settings for showing an ad.
 */
public class AdConfig {
    private boolean audioEnabled = true;

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    public void setAudioEnabled(boolean audioEnabled) {
        this.audioEnabled = audioEnabled;
    }
}

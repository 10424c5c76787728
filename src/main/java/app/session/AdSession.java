/*
 * Pairs an offer with a random UUID drawn once at construction, so every session has its own id
 * even when several share one offer.
 */
package app.session;

import java.util.UUID;

import app.data.AdOffer;

/**
 * One showing of an offer, under its own session id.
 */
public class AdSession {
    private final UUID id = UUID.randomUUID();
    private final AdOffer offer;

    public AdSession(AdOffer offer) {
        this.offer = offer;
    }

    public UUID getId() {
        return id;
    }

    public AdOffer getOffer() {
        return offer;
    }
}

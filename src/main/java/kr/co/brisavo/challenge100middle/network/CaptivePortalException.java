package kr.co.brisavo.challenge100middle.network;

import java.io.IOException;

/** Thrown when a Wi-Fi login page answers in place of the API. */
public class CaptivePortalException extends IOException {
    public CaptivePortalException(String message) {
        super(message);
    }
}

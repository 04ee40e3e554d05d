package android.support.v7.app;

import android.content.Context;

/**
 * Stand-in for appcompat's AlertDialog, which no registry here serves: its Builder, with just the
 * members that the module calls, hands on to the platform's android.app.AlertDialog.
 */
public class AlertDialog {

    public static class Builder {

        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new android.app.AlertDialog.Builder(context);
        }

        public Builder setMessage(int messageId) {
            builder.setMessage(messageId);
            return this;
        }

        public android.app.AlertDialog create() {
            // Returns the platform dialog, unlike appcompat, whose create returns its own
            // AlertDialog.
            return builder.create();
        }
    }
}

package com.branelor.modules.scaudioplayer;

import android.os.Binder;

/**
 * The binder that SCAudioPlayerService hands to the screens bound to it.
 */
class PlayerBinder extends Binder {

    /**
     * This hands out the service object itself, which works only within the same process.
     */
    final SCAudioPlayerService service;

    PlayerBinder(SCAudioPlayerService service) {
        this.service = service;
    }

    SCAudioPlayerService getService() {
        return service;
    }
}

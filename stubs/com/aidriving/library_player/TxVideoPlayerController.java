// Stand-in for the vendor player's controller: carries the state listener to the player.
package com.aidriving.library_player;

import android.content.Context;

public class TxVideoPlayerController {
    IScreenChangeListener listener;

    public TxVideoPlayerController(Context context) {
    }

    public void setScreenChangeListener(IScreenChangeListener listener) { this.listener = listener; }
}

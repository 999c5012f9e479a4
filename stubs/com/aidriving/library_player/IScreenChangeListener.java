// Stand-in for the vendor player's state listener.
package com.aidriving.library_player;

public interface IScreenChangeListener {
    void onError();

    void onComplete();

    void onPlay();

    void onPrepared();

    void onPause();
}

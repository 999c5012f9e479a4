// Stand-in for the phone-camera encoder's listener.
package com.daying.encoder;

public interface IEncodedDataListener {
    void onData(int type, byte[] data, int size);

    void onStartPreviewResult(boolean success, int width, int height);

    void onPreviewFrame(byte[] data, int width, int height, int format);

    void onPrePared();
}

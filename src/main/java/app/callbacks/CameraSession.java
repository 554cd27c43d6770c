/*
 * Declares a camera session contract that is staged with a config, a CameraDevice and an opener,
 * then released, aborted or closed. Staging and release report completion through
 * ListenableFuture<Void>, and accessors hold a z.m1_2 and a z.e0_2 list.
 */
package app.callbacks;

import android.hardware.camera2.CameraDevice;

import java.util.List;

import com.google.common.util.concurrent.ListenableFuture;

import app.callbacks.h2_2;

public interface CameraSession {

    void abort();

    ListenableFuture<Void> stage(z.m1_2 config, CameraDevice cameraDevice, h2_2 opener);

    ListenableFuture<Void> release(boolean force);

    void close();

    List<z.e0_2> getVars();

    void setVars(List<z.e0_2> configs);

    z.m1_2 getCallback();

    void setCallback(z.m1_2 config);
}

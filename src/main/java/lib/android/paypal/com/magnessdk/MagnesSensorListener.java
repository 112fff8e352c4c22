/*
 * Combines a runnable network base task with an Android sensor event listener, so one object can
 * be both registered for sensor callbacks and executed as a task.
 */
package lib.android.paypal.com.magnessdk;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.concurrent.atomic.AtomicInteger;

import lib.android.paypal.com.magnessdk.network.base.MagnesNetworkBaseTask;

class MagnesSensorListener extends MagnesNetworkBaseTask implements SensorEventListener {

    static {
        // Runs once at class load and creates an AtomicInteger starting at zero.
        new AtomicInteger(0);
    }

    @Override
    public final void run() {
    }

    @Override
    public final void onSensorChanged(final SensorEvent input) {
        System.currentTimeMillis();
        throw null;
    }

    /**
     * Accuracy changes are ignored, since the body is empty.
     */
    @Override
    public final void onAccuracyChanged(final Sensor sensor, final int accuracy) {
    }

}

package sensors;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Streams one sensor's readings: the sensor, its manager, the listener while a stream is active
 * (null otherwise) and the sampling period in us (null for the default).
 */
public class SensorStreamHandler {
    public final SensorManager sensorManager;
    public final Sensor sensor;
    public SensorEventListener sensorEventListener;
    public Integer samplingPeriod;

    public SensorStreamHandler(SensorManager sensorManager, Sensor sensor) {
        this.sensorManager = sensorManager;
        this.sensor = sensor;
    }
}

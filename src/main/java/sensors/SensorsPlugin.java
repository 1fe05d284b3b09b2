package sensors;

/** The sensors plug-in: one stream handler per sensor kind (null before the plug-in is attached). */
public class SensorsPlugin {
    public SensorStreamHandler accelerometerStreamHandler;
    public SensorStreamHandler userAccelStreamHandler;
    public SensorStreamHandler gyroscopeStreamHandler;
    public SensorStreamHandler magnetometerStreamHandler;
    public SensorStreamHandler barometerStreamHandler;
}

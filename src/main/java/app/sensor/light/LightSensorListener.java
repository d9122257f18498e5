/*
 * Wraps the device light sensor and forwards readings to one LightThresholdListener, accepting at
 * most one event per 200 ms. Each accepted reading goes to onLightValueChanged. It then goes to
 * onThresholdCrossed with isDark true at or below darkThreshold, or false at or above
 * brightThreshold. Readings strictly between the two thresholds trigger no threshold call.
 * register and unregister do nothing when the device has no light sensor.
 */
package app.sensor.light;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class LightSensorListener implements SensorEventListener {

    public final SensorManager sensorManager;
    public final Sensor lightSensor;
    public boolean enabled;

    public LightThresholdListener lightListener;
    public float darkThreshold = 45f;
    public float brightThreshold = 100f;
    public long lastEventTime;

    public LightSensorListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        enabled = true;
    }

    public void register(){
        if(sensorManager != null && lightSensor != null) {
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void unregister(){
        if(sensorManager != null && lightSensor != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if(enabled){
            long now = System.currentTimeMillis();
            // Drops events that arrive under 200 ms after the last accepted one. lastEventTime
            // starts at 0, so the first event always passes.
            if (now - lastEventTime < 200)
            {
                return;
            }

            // Updated before the listener check, so events received with no listener still restart
            // the 200 ms window.
            lastEventTime = now;

            if(lightListener != null)
            {
                float lux = event.values[0];
                lightListener.onLightValueChanged(lux);
                // This fires on every accepted reading, not only on a change of side. With the
                // defaults, 30 lux reports dark each time, 120 reports bright, and 70 reports
                // neither.
                if(lux <= darkThreshold)
                {
                    lightListener.onThresholdCrossed(true, lux);
                }
                else if(lux >= brightThreshold)
                {
                    lightListener.onThresholdCrossed(false, lux);
                }
            }
        }
    }

    public void setOnLightSensorEventListener(LightThresholdListener lightListener){
        this.lightListener = lightListener;
    }

    public interface LightThresholdListener {
        void onThresholdCrossed(boolean isDark, float lux);

        default void onLightValueChanged(float lux){}
    }
}

/*
 * A Runnable that takes one memory reading from the collector using the stored timer and appends
 * it to the collector's memoryMetricReadings when the reading is non-null; a null reading is
 * dropped. Both switch branches run identical steps, so every kind value behaves the same.
 */
package unnamed;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

public final class MemoryReadingTask implements Runnable {
    public final int kind;
    public final MemoryGaugeCollector collector;
    public final Timer timer;

    public MemoryReadingTask(MemoryGaugeCollector memoryGaugeCollector, Timer timer, int i) {
        this.kind = i;
        this.collector = memoryGaugeCollector;
        this.timer = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AndroidLogger androidLogger = MemoryGaugeCollector.e;
                // Each run adds at most one entry, and the timer is passed through unchanged.
                AndroidMemoryReading reading = this.collector.b(this.timer);
                if (reading != null) {
                    // The list is the collector's own field, so readings from successive runs
                    // accumulate there.
                    this.collector.memoryMetricReadings.add(reading);
                    return;
                }
                return;
            default:
                AndroidLogger androidLogger2 = MemoryGaugeCollector.e;
                AndroidMemoryReading reading2 = this.collector.b(this.timer);
                if (reading2 != null) {
                    this.collector.memoryMetricReadings.add(reading2);
                    return;
                }
                return;
        }
    }
}

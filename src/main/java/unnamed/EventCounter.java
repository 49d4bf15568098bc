/*
 * Aggregates repeated status messages instead of reporting each one. onResult counts identical
 * level, tag and message triples in a static map that all instances share, and reportCounter sends
 * a log record with the count through ReportDispatcher. An entry is reported and dropped once its
 * count passes 100. onFinish reports every remaining entry, empties the map and flushes the
 * dispatcher. Both callbacks swallow any Throwable, so a failure is silent and only loses that
 * report.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventCounter implements StatusListener {
    public static Map<String, CounterEntry> counterMap = new ConcurrentHashMap();

    /**
     * Concatenates level, tag and message with no separator, and null parts become empty: level 1,
     * tag "ab", message "c" gives "1abc"; level 2, null tag, message "x" gives "2x".
     */
    public static String buildKey(int level, String tag, String msg) {
        StringBuilder builder = new StringBuilder();
        builder.append(level);
        String tagPart;
        if (tag == null) {
            tagPart = "";
        } else {
            tagPart = tag;
        }

        builder.append(tagPart);
        String msgPart;
        if (msg == null) {
            msgPart = "";
        } else {
            msgPart = msg;
        }

        builder.append(msgPart);
        return builder.toString();
    }

    public static void logDebug(int logLevel, String tag, String msg) {
        if (logLevel == 0) {
            new StringBuilder().append(tag).append(" ").append(msg);
            return;
        }
        new StringBuilder().append(tag).append(" ").append(msg);
    }

    @Override
    public final void onResult(int level, String tag, String msg) {
        try {
            String key = buildKey(level, tag, msg);
            CounterEntry entry;
            boolean reached;
            // Lookup, creation, increment and removal share one lock on the map, so concurrent
            // onResult calls for one key use one entry and only one call sees the count cross 100.
            synchronized (counterMap) {
                entry = counterMap.get(key);
                if (entry == null) {
                    entry = new CounterEntry(level, tag, msg);
                    counterMap.put(key, entry);
                }

                // The 101st occurrence makes this true, and the entry leaves the map, so the next
                // identical message starts a fresh count at 1.
                reached = entry.increment() > 100;
                if (reached) {
                    counterMap.remove(key);
                }
            }
            // Reporting runs outside the lock and reads the removed entry, which no other onResult
            // call can reach any more.
            if (reached) {
                reportCounter(entry.level, entry.tag, entry.message, entry.counter.get());
            }

        } catch (Throwable e) {
        }
    }

    @Override
    public final void onFinish() {
        try {
            // The map is walked without the lock that onResult takes, so counts may still change
            // while they are read.
            Iterator<Map.Entry<String, CounterEntry>> iterator = counterMap.entrySet().iterator();

            while (iterator.hasNext()) {
                CounterEntry entry = iterator.next().getValue();
                if (entry != null) {
                    reportCounter(entry.level, entry.tag, entry.message, entry.counter.get());
                }
            }

            counterMap.clear();
            ReportDispatcher.getInstance(AppContext.get()).flush();
        } catch (Throwable e) {
        }

    }

    /**
     * Appends " counter " and the count to the message, so message "timeout" with count 101
     * becomes "timeout counter 101", and queues it on the dispatcher; with LogConfig.debug set,
     * the same text also goes to logDebug.
     */
    public static void reportCounter(int level, String tag, String msg, int counter) {
        if (level == 0) {
            ReportDispatcher.getInstance(AppContext.get()).add(LogRecord.create(tag, msg + " counter " + counter));
        } else {
            ReportDispatcher.getInstance(AppContext.get()).add(LogRecord.create(tag, msg + " counter " + counter));
        }

        if (LogConfig.debug) {
            logDebug(level, tag, msg + " counter " + counter);
        }
    }

    /**
     * Keeps level, tag and message separately for reporting, because the separator-less key cannot
     * be split back into them.
     */
    public final class CounterEntry {
        public String tag = "";
        public String message = "";
        public int level;
        public final AtomicInteger counter;

        public CounterEntry(int level, String tag, String message) {
            this.tag = tag;
            this.message = message;
            this.level = level;
            this.counter = new AtomicInteger(0);
        }

        public final int increment() {
            return this.counter.incrementAndGet();
        }
    }
}

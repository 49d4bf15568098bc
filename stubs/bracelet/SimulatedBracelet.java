// Stand-in for the bracelet (a device, not rebuilt): a plain object that decodes the frames the app writes and answers them.
package bracelet;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Command frames (CCT and update services): main type 0051/0052/0053 | sub type | 2-byte total
 * length | payload | CRC-16/MODBUS (high byte first). Answers: main type 00A1/00A2/00A3 | sub
 * type | length | payload | status 0000 | CRC. Frames on the pay service go to the secure element
 * and its answer comes back as an indication. The bracelet keeps what it was told: time, alarms,
 * settings bytes, bound user, files, notifications, and the applets of its secure element.
 */
public class SimulatedBracelet {
    public static final UUID CCT_SERVICE = UUID.fromString("00060000-F8CE-11E4-ABF4-0002A5D5C51B");
    public static final UUID CCT_CHARACTERISTIC = UUID.fromString("00060001-F8CE-11E4-ABF4-0002A5D5C51B");
    public static final UUID UPDATE_SERVICE = UUID.fromString("00009664-0000-1000-8000-00805F9B34FB");
    public static final UUID UPDATE_CHARACTERISTIC = UUID.fromString("00009665-0000-1000-8000-00805F9B34FB");
    public static final UUID PAY_SERVICE = UUID.fromString("48EB9001-F352-5FA0-9B06-8FCAA22602CF");
    public static final UUID PAY_WRITE = UUID.fromString("48EB9002-F352-5FA0-9B06-8FCAA22602CF");
    public static final UUID PAY_INDICATE = UUID.fromString("48EB9003-F352-5FA0-9B06-8FCAA22602CF");
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** One value the bracelet sends back on a characteristic. */
    public static final class Reply {
        public final UUID characteristic;
        public final byte[] value;

        Reply(UUID characteristic, byte[] value) {
            this.characteristic = characteristic;
            this.value = value;
        }
    }

    public final String mac;
    public final String name;
    public String factoryMac = "A0B1C2D3E4F5";
    public String sn = "SN00000001";
    /** The application board's name and version (query "R"); the app binds only an "ESP-M12-CRT". */
    public String hardwareName = "ESP-M12-CRT";
    /** The firmware version, as "01-25-05". */
    public String firmwareVersion = "01-25-05";
    /** The boot loader's version (query "B"). */
    public String bootVersion = "01-00-02";
    public int steps;
    public int battery = 80;
    /** Last time set by the app: yyyyMMddHHmmss and the day of the week (1 = Monday). */
    public String time;
    /** The user id the bracelet is bound to, or null. */
    public String boundUser;
    public boolean fastSpeed;
    /** The settings area read and written by 8500/8501. */
    public final byte[] config = new byte[512];
    /** Alarm clock payloads as the app last wrote them, by sub type. */
    public final Map<String, String> alarms = new LinkedHashMap<>();
    /** Files written to the bracelet: 8204 transfers by their path ("/usr/arrive"), other writes by type. */
    public final Map<String, ByteArrayOutputStream> files = new LinkedHashMap<>();
    /** Files the app reads with 8201, by file type ("08" transit records), one hex chunk an answer. */
    public final Map<String, List<String>> readable = new LinkedHashMap<>();
    /** Calls (0E00/0E01), messages (0E03-0E05) and their removal (0E23-0E25) the app forwarded, as "subtype:payload hex". */
    public final List<String> notifications = new ArrayList<>();
    /** Every command frame received, as hex. */
    public final List<String> received = new ArrayList<>();
    public final SecureElement se = new SecureElement();

    private final Map<UUID, ByteArrayOutputStream> pending = new LinkedHashMap<>();
    private String currentFile;

    public SimulatedBracelet(String mac, String name) {
        this.mac = mac;
        this.name = name;
    }

    /** The GATT services the bracelet offers, in handle order (the command service last). */
    public List<BluetoothGattService> services() {
        List<BluetoothGattService> list = new ArrayList<>();
        list.add(service(UPDATE_SERVICE, characteristic(UPDATE_CHARACTERISTIC, BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_INDICATE)));
        list.add(service(PAY_SERVICE, characteristic(PAY_WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE),
                characteristic(PAY_INDICATE, BluetoothGattCharacteristic.PROPERTY_INDICATE)));
        list.add(service(CCT_SERVICE, characteristic(CCT_CHARACTERISTIC, BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_NOTIFY)));
        return list;
    }

    private static BluetoothGattService service(UUID uuid, BluetoothGattCharacteristic... characteristics) {
        BluetoothGattService s = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (BluetoothGattCharacteristic c : characteristics) {
            s.addCharacteristic(c);
        }
        return s;
    }

    private static BluetoothGattCharacteristic characteristic(UUID uuid, int properties) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        c.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        return c;
    }

    /**
     * One packet written by the app; answers once a whole frame has arrived.
     */
    public synchronized List<Reply> receive(UUID characteristic, byte[] packet) {
        ByteArrayOutputStream buf = pending.computeIfAbsent(characteristic, k -> new ByteArrayOutputStream());
        buf.write(packet, 0, packet.length);
        byte[] data = buf.toByteArray();
        List<Reply> replies = new ArrayList<>();
        if (characteristic.equals(PAY_WRITE)) {
            if (data.length > 1 && (data[data.length - 1] & 0xFF) == 0xC0) {
                buf.reset();
                replies.add(new Reply(PAY_INDICATE, se.onFrame(data)));
            }
            return replies;
        }
        UUID answerOn = characteristic.equals(UPDATE_CHARACTERISTIC) ? UPDATE_CHARACTERISTIC : CCT_CHARACTERISTIC;
        while (data.length >= 6) {
            int length = ((data[4] & 0xFF) << 8) | (data[5] & 0xFF);
            if (length < 8 || length > 8192) {
                length = data.length;
            }
            if (data.length < length) {
                break;
            }
            byte[] frame = new byte[length];
            System.arraycopy(data, 0, frame, 0, length);
            byte[] rest = new byte[data.length - length];
            System.arraycopy(data, length, rest, 0, rest.length);
            data = rest;
            byte[] answer = command(frame);
            if (answer != null) {
                replies.add(new Reply(answerOn, answer));
            }
        }
        buf.reset();
        buf.write(data, 0, data.length);
        return replies;
    }

    /** A frame the bracelet sends by itself (reject call 0E00.., find phone 0E02..). */
    public byte[] event(String mainType, String subType, String payloadHex) {
        return frame(mainType, subType, payloadHex, "");
    }

    // ---- command frames ----

    private byte[] command(byte[] frame) {
        String hex = hex(frame);
        received.add(hex);
        if (frame.length < 8 || crc(frame, frame.length - 2) != (((frame[frame.length - 2] & 0xFF) << 8) | (frame[frame.length - 1] & 0xFF))) {
            return null;
        }
        String main = hex.substring(0, 4);
        String sub = hex.substring(4, 8);
        String payload = hex.substring(12, hex.length() - 4);
        String answerMain = "00A" + main.charAt(3);
        switch (main + sub) {
            case "00518005":
                return payload.equals("42")
                        ? frame(answerMain, sub, "003A", pad(ascii("ESP-M12-BOOT"), 16) + pad(ascii(bootVersion), 16) + pad("", 16), "0000")
                        : frame(answerMain, sub, "003A", pad(ascii(hardwareName), 16) + pad(ascii(firmwareVersion), 16) + pad("", 16), "0000");
            case "00518009":
                return bind(answerMain, sub, payload);
            case "00518008":
                return frame(answerMain, sub, ascii(boundUser == null ? "" : boundUser), "0000");
            case "00518801":
                return frame(answerMain, sub, reverseBytes(factoryMac), "0000");
            case "00518006":
                return frame(answerMain, sub, ascii(sn), "0000");
            case "00518500":
                return readConfig(answerMain, sub, payload);
            case "00518501":
                return writeConfig(answerMain, sub, payload);
            case "00518604":
                return activeCard(answerMain, sub);
            case "00518620":
            case "00518621":
                return frame(answerMain, sub, "00", "0000");
            case "00518605":
                se.selectDefault(payload.length() > 4 ? payload.substring(4) : "");
                return frame(answerMain, sub, "00", "0000");
            case "00518201":
                return readFile(answerMain, sub, payload);
            case "00518205": {
                ByteArrayOutputStream f = files.get(text(payload));
                return f == null || f.size() == 0 ? frame(answerMain, sub, "", "0003")
                        : frame(answerMain, sub, reverseBytes(String.format("%08X", f.size())) + "01", "0000");
            }
            case "00518203":
                files.remove(text(payload.length() > 4 ? payload.substring(4) : ""));
                return frame(answerMain, sub, "0000", "0000");
            case "00520300":
                return frame(answerMain, sub, ascii(String.valueOf(steps)), "0000");
            case "00520600":
                return frame(answerMain, sub, String.format("%02X", battery), "0000");
            case "00520700":
                return frame(answerMain, sub, ascii(time == null ? "" : time), "0000");
            case "00520701":
                time = text(payload);
                return frame(answerMain, sub, "", "0000");
            case "00520A00":
                fastSpeed = payload.endsWith("01");
                return frame(answerMain, sub, "", "0000");
            case "00520A01":
                return frame(answerMain, sub, fastSpeed ? "01" : "00", "0000");
            default:
                break;
        }
        if (main.equals("0052") && sub.startsWith("07")) {
            if (sub.equals("0702")) {
                StringBuilder all = new StringBuilder();
                for (String a : alarms.values()) {
                    all.append(a);
                }
                return frame(answerMain, sub, all.toString(), "0000");
            }
            alarms.put(sub, payload);
            return frame(answerMain, sub, "", "0000");
        }
        if (main.equals("0052") && sub.startsWith("0E")) {
            notifications.add(sub + ":" + payload);
            return frame(answerMain, sub, "", "0000");
        }
        if (main.equals("0051") && sub.equals("8204") && payload.length() >= 8) {
            int seq = Integer.parseInt(payload.substring(0, 8), 16);
            String data = payload.substring(8);
            if (seq == 0 && data.length() >= 12) {
                int nameLength = Integer.parseInt(data.substring(0, 4), 16);
                currentFile = text(data.substring(12, Math.min(data.length(), 12 + nameLength * 2)));
                files.put(currentFile, new ByteArrayOutputStream());
            } else if (currentFile != null) {
                byte[] b = bytes(data);
                files.get(currentFile).write(b, 0, b.length);
            }
            return frame(answerMain, sub, "", "0000");
        }
        if (main.equals("0053") || sub.startsWith("82")) {
            files.computeIfAbsent(main + sub.substring(0, 2), k -> new ByteArrayOutputStream())
                    .write(frame, 6, Math.max(0, frame.length - 8));
        }
        return frame(answerMain, sub, "", "0000");
    }

    private byte[] bind(String answerMain, String sub, String payload) {
        String op = payload.length() >= 2 ? payload.substring(0, 2) : "";
        String user = text(payload.length() > 2 ? payload.substring(2) : "");
        if (op.equals("01")) {
            if (boundUser != null && !boundUser.equals(user)) {
                return frame(answerMain, sub, "FE", "0000");
            }
            boundUser = user;
        } else {
            boundUser = null;
        }
        return frame(answerMain, sub, "00", "0000");
    }

    private byte[] readConfig(String answerMain, String sub, String payload) {
        if (payload.length() < 6) {
            return frame(answerMain, sub, "", "0001");
        }
        int start = Integer.parseInt(payload.substring(0, 4), 16);
        int length = Integer.parseInt(payload.substring(4, 6), 16);
        StringBuilder out = new StringBuilder();
        for (int i = start; i < start + length && i < config.length; i++) {
            out.append(String.format("%02X", config[i]));
        }
        return frame(answerMain, sub, out.toString(), "0000");
    }

    private byte[] writeConfig(String answerMain, String sub, String payload) {
        if (payload.length() < 6) {
            return frame(answerMain, sub, "", "0001");
        }
        int start = Integer.parseInt(payload.substring(0, 4), 16);
        byte[] values = bytes(payload.substring(4));
        for (int i = 0; i < values.length && start + i < config.length; i++) {
            config[start + i] = values[i];
        }
        return frame(answerMain, sub, "", "0000");
    }

    private byte[] activeCard(String answerMain, String sub) {
        String aid = se.defaultAid();
        if (aid == null) {
            return frame(answerMain, sub, "", "0001");
        }
        String body = "01" + String.format("%02X", aid.length() / 2) + aid;
        return frame(answerMain, sub, String.format("%04X", body.length() / 2) + body, "0000");
    }

    /** Chunk n of the file (payload: type, 2-byte n from 1): type | next n (0000 after the last) | chunk. */
    private byte[] readFile(String answerMain, String sub, String payload) {
        List<String> chunks = payload.length() < 6 ? new ArrayList<>() : readable.getOrDefault(payload.substring(0, 2), new ArrayList<>());
        int n = chunks.isEmpty() ? 0 : Integer.parseInt(payload.substring(2, 6), 16);
        if (n < 1 || n > chunks.size()) {
            return frame(answerMain, sub, "", "0001");
        }
        String next = n < chunks.size() ? String.format("%04X", n + 1) : "0000";
        return frame(answerMain, sub, payload.substring(0, 2) + next + chunks.get(n - 1), "0000");
    }

    // ---- frame helpers ----

    /** answerMain | sub | length | payload | status | CRC; lengthHex null or given. */
    private static byte[] frame(String main, String sub, String lengthHex, String payload, String status) {
        byte[] body = bytes(main + sub + lengthHex + payload + status);
        int crc = crc(body, body.length);
        byte[] out = new byte[body.length + 2];
        System.arraycopy(body, 0, out, 0, body.length);
        out[body.length] = (byte) (crc >> 8);
        out[body.length + 1] = (byte) crc;
        return out;
    }

    private static byte[] frame(String main, String sub, String payload, String status) {
        int total = 6 + payload.length() / 2 + status.length() / 2 + 2;
        return frame(main, sub, String.format("%04X", total), payload, status);
    }

    static int crc(byte[] data, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc ^= data[i] & 0xFF;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return crc & 0xFFFF;
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02X", x));
        }
        return sb.toString();
    }

    static byte[] bytes(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }

    private static String ascii(String s) {
        return hex(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String text(String hex) {
        return new String(bytes(hex), StandardCharsets.UTF_8).trim();
    }

    private static String pad(String hex, int bytes) {
        StringBuilder sb = new StringBuilder(hex.length() > bytes * 2 ? hex.substring(0, bytes * 2) : hex);
        while (sb.length() < bytes * 2) {
            sb.append("20");
        }
        return sb.toString();
    }

    private static String reverseBytes(String hex) {
        StringBuilder sb = new StringBuilder();
        for (int i = hex.length(); i >= 2; i -= 2) {
            sb.append(hex, i - 2, i);
        }
        return sb.toString();
    }
}

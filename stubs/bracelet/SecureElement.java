// Stand-in for the bracelet's secure element (a device, not rebuilt): applets with a balance, answering the APDUs the card server sends.
package bracelet;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Power on, ATR and APDU frames as the bracelet relays them. SELECT, GET CPLC, INSTALL, DELETE, UPDATE BINARY (card number), GET BALANCE, INITIALIZE FOR
 * LOAD and CREDIT FOR LOAD (which logs a record that READ RECORD returns), whose MAC2 is checked with the key the card server shares (the first
 * 4 bytes of HMAC-SHA256 over random, online sequence and amount, as hex text).
 */
public class SecureElement {
    public static final String ISD = "A000000151000000";
    static final String PSE = "315041592E5359532E4444463031";
    static final String LOAD_KEY = "stand-in-load-key";

    /** An installed applet: its balance in cents, online sequence and card number. */
    public static final class Applet {
        public long balance;
        public int onlineSeq;
        public String cardNo;
        /** Transaction records, newest first: seq(2) overdraft(3) amount(4) type(1) terminal(6) date(4) time(3). */
        public final List<String> records = new ArrayList<>();
        String pendingLoad;
        String random;
    }

    public final Map<String, Applet> applets = new LinkedHashMap<>();
    public String cplc = "4790511247000000000000000000000000000000000000000000000000000000000000000000000000000000";
    boolean powered;
    private String selected;
    private String defaultAid;
    private int randomSeed = 0x1A2B3C4D;
    private int ssc = 0x0123;

    /** A card's balance in cents, or -1 when the applet is not installed. */
    public synchronized long balance(String aid) {
        Applet a = applets.get(aid.toUpperCase());
        return a == null ? -1 : a.balance;
    }

    public String defaultAid() {
        if (defaultAid == null && !applets.isEmpty()) {
            defaultAid = applets.keySet().iterator().next();
        }
        return defaultAid;
    }

    void selectDefault(String aid) {
        if (applets.containsKey(aid.toUpperCase())) {
            defaultAid = aid.toUpperCase();
        }
    }

    /** One command APDU as hex; the response data and status word as hex. */
    public synchronized String transmit(String apdu) {
        apdu = apdu.toUpperCase();
        if (apdu.length() < 8) {
            return "6700";
        }
        String head = apdu.substring(0, 8);
        String data = apdu.length() > 10 ? apdu.substring(10, Math.min(apdu.length(), 10 + Integer.parseInt(apdu.substring(8, 10), 16) * 2)) : "";
        if (head.equals("00A40400")) {
            if (data.isEmpty() || data.equals(ISD)) {
                selected = ISD;
                return "9000";
            }
            if (data.equals(PSE)) {
                return "9000";
            }
            if (applets.containsKey(data)) {
                selected = data;
                return "9000";
            }
            return "6A82";
        }
        if (head.equals("80CA9F7F")) {
            return cplc + "9000";
        }
        if (head.equals("80E60C00") && ISD.equals(selected)) {
            String aid = data.substring(2, 2 + Integer.parseInt(data.substring(0, 2), 16) * 2);
            applets.putIfAbsent(aid, new Applet());
            return "9000";
        }
        if (head.equals("80E40000") && ISD.equals(selected)) {
            String aid = data.substring(4, 4 + Integer.parseInt(data.substring(2, 4), 16) * 2);
            if (applets.remove(aid) == null) {
                return "6A88";
            }
            if (aid.equals(defaultAid)) {
                defaultAid = null;
            }
            return "9000";
        }
        Applet a = selected == null ? null : applets.get(selected);
        if (a == null) {
            return "6985";
        }
        switch (head) {
            case "00D6950A":
                a.cardNo = data.substring(0, Math.max(0, data.length() - 4));
                return "9000";
            case "805C0002":
                return String.format("%08X", a.balance) + "9000";
            case "80500002": {
                String amount = data.substring(2, 10);
                a.pendingLoad = amount;
                a.random = String.format("%08X", randomSeed = randomSeed * 1103515245 + 12345);
                return String.format("%08X%04X", a.balance, a.onlineSeq) + "0100" + a.random + "00000000" + "9000";
            }
            case "80520000": {
                if (a.pendingLoad == null || data.length() < 22) {
                    return "6985";
                }
                String mac2 = data.substring(14, 22);
                String expected = mac2(a.random, String.format("%04X", a.onlineSeq), a.pendingLoad);
                if (!expected.equalsIgnoreCase(mac2)) {
                    a.pendingLoad = null;
                    return "9302";
                }
                a.balance += Long.parseLong(a.pendingLoad, 16);
                a.records.add(0, String.format("%04X", a.onlineSeq) + "000000" + a.pendingLoad + "02" + "000000000000" + data.substring(0, 14));
                a.onlineSeq++;
                a.pendingLoad = null;
                return mac2.substring(0, 8) + "9000";
            }
            case "00B201C4": case "00B202C4": case "00B203C4": case "00B204C4": case "00B205C4":
            case "00B206C4": case "00B207C4": case "00B208C4": case "00B209C4": case "00B20AC4": {
                int n = Integer.parseInt(head.substring(4, 6), 16);
                return n <= a.records.size() ? a.records.get(n - 1) + "9000" : "6A83";
            }
            default:
                return "6D00";
        }
    }

    /**
     * One escaped TSM frame C0 01 00 SSC(2) 01 cmd data XOR C0 (cmd 02 power on, 03 ATR, 04 APDU
     * with a 2-byte length, 01 power off); the escaped answer C0 81 00 SSC(2) status(2) length(2)
     * content XOR C0.
     */
    public synchronized byte[] onFrame(byte[] frame) {
        byte[] req = unescape(frame);
        String status = "0000";
        String content = "";
        int cmd = req.length > 6 ? req[6] & 0xFF : -1;
        switch (cmd) {
            case 0x02:
                powered = true;
                content = String.format("%04X", ssc);
                break;
            case 0x03:
                content = powered ? "3B8C800150" : "";
                status = powered ? "0000" : "0001";
                break;
            case 0x04:
                if (!powered || req.length < 11) {
                    status = "0001";
                    break;
                }
                int len = ((req[7] & 0xFF) << 8) | (req[8] & 0xFF);
                byte[] apdu = new byte[Math.min(len, req.length - 11)];
                System.arraycopy(req, 9, apdu, 0, apdu.length);
                content = transmit(SimulatedBracelet.hex(apdu));
                break;
            case 0x01:
                powered = false;
                break;
            default:
                status = "0001";
        }
        String head = "C0" + "81" + "00" + String.format("%04X", ssc) + status + String.format("%04X", content.length() / 2);
        ssc = ssc % 4095 + 1;
        String body = head + content;
        return escape(SimulatedBracelet.bytes(body + xor(SimulatedBracelet.bytes(body)) + "C0"));
    }

    private static String xor(byte[] b) {
        int x = 0;
        for (int i = 1; i < b.length; i++) {
            x ^= b[i] & 0xFF;
        }
        return String.format("%02X", x);
    }

    static byte[] unescape(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i++) {
            int b = in[i] & 0xFF;
            if (b == 0xDB && i + 1 < in.length && i > 0) {
                int n = in[++i] & 0xFF;
                out.write(n == 0xDC ? 0xC0 : 0xDB);
            } else {
                out.write(b);
            }
        }
        return out.toByteArray();
    }

    static byte[] escape(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i++) {
            int b = in[i] & 0xFF;
            boolean inner = i > 0 && i < in.length - 1;
            if (inner && b == 0xC0) {
                out.write(0xDB);
                out.write(0xDC);
            } else if (inner && b == 0xDB) {
                out.write(0xDB);
                out.write(0xDD);
            } else {
                out.write(b);
            }
        }
        return out.toByteArray();
    }

    static String mac2(String random, String seq, String amount) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(LOAD_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] raw = mac.doFinal((random + seq + amount).getBytes(StandardCharsets.UTF_8));
            return String.format("%02X%02X%02X%02X", raw[0], raw[1], raw[2], raw[3]);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

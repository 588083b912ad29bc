// Stand-in for the school's API server: the in-memory store its routes read and change, seeded
// from seed.json on the class path.
package com.dalnelix.studentonline.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * All state of the stand-in server. Every method is synchronized; lookups hand out copies, so a
 * caller can't change the store by changing what it got back.
 */
public class Store {

    /** One student. Field names follow the app's beans (LoginBean, StudentStatusBean...). */
    public static class Student {
        public String phone;
        /** null while the student has set no password. */
        public String password;
        public String nickName;
        public String studentName;
        public String birthday;
        /** An area id of the region tree, or "" when not given yet. */
        public String addressId;
        public String studentId;
        public String token;
        public String rongyuntoken;
        public String avatar;
        public String studentEncryptId;
        public String customerService;
        public int isGuide;
        public int studentType;
        /** What app/schedule/getWorkOutTeachingSchedule returns (SchedulingBean.DataBean). */
        public JsonObject schedule;

        Student copy() {
            Student s = new Gson().fromJson(new Gson().toJson(this), Student.class);
            s.password = password;
            return s;
        }
    }

    private static final String[] CHILD_KEYS = {"province", "city", "area"};

    private final SecureRandom random = new SecureRandom();
    private final JsonObject settings;
    private final JsonObject regions;
    private final Map<String, Student> students = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> usedCodes = new HashSet<>();
    private final Map<String, String> loginKeys = new HashMap<>();
    private final Map<String, JsonObject> areas = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    public Store(JsonObject seed) {
        settings = seed.getAsJsonObject("settings");
        regions = seed.getAsJsonObject("regions");
        for (Student s : new Gson().fromJson(seed.get("students"), Student[].class)) {
            students.put(s.phone, s);
        }
    }

    /** Reads /seed.json from the class path. */
    public static Store fromSeed() {
        return new Store(read("/seed.json"));
    }

    private static JsonObject read(String resource) {
        InputStream in = Store.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException(resource + " is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The live data of one area of the app (cards, punch-in, bookings...), seeded from
     * /seed-NAME.json on the class path. Routes read and change it inside synchronized (store).
     */
    public synchronized JsonObject area(String name) {
        JsonObject area = areas.get(name);
        if (area == null) {
            area = read("/seed-" + name + ".json");
            areas.put(name, area);
        }
        return area;
    }

    /** Keeps an uploaded file under the path of the address handed out for it ("/upload/punch/5_1.png"). */
    public synchronized void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    /** The uploaded file at path, or null. */
    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    public synchronized String partner() {
        return settings.get("partner").getAsString();
    }

    public synchronized String partnerKey() {
        return settings.get("partnerKey").getAsString();
    }

    /** Issues a new random 4-digit SMS code for phone; it replaces any earlier one. */
    public synchronized String issueCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        usedCodes.remove(phone);
        return code;
    }

    /** The last SMS code issued to phone (used or not), or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** True when code is the last code issued to phone and not used yet; it is then used up. */
    public synchronized boolean useCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone)) || usedCodes.contains(phone)) {
            return false;
        }
        usedCodes.add(phone);
        return true;
    }

    /** The student with this phone, or null. */
    public synchronized Student student(String phone) {
        Student s = phone == null ? null : students.get(phone);
        return s == null ? null : s.copy();
    }

    /** The student with this id ("1001"), or null. */
    public synchronized Student studentById(String studentId) {
        for (Student s : students.values()) {
            if (s.studentId.equals(studentId)) {
                return s.copy();
            }
        }
        return null;
    }

    /** Adds a student for phone unless there is one; returns the student. */
    public synchronized Student register(String phone) {
        Student s = students.get(phone);
        if (s == null) {
            int maxId = 1000;
            for (Student other : students.values()) {
                maxId = Math.max(maxId, Integer.parseInt(other.studentId));
            }
            s = new Student();
            s.phone = phone;
            s.nickName = "学员" + phone.substring(phone.length() - 4);
            s.studentName = "";
            s.birthday = "";
            s.addressId = "";
            s.studentId = String.valueOf(maxId + 1);
            s.rongyuntoken = randomHex(16);
            s.avatar = "";
            s.studentEncryptId = randomHex(10);
            s.customerService = settings.get("customerService").getAsString();
            s.studentType = settings.get("newStudentType").getAsInt();
            students.put(phone, s);
        }
        return s.copy();
    }

    /** Gives the student a new random token (a new login); returns the student, or null. */
    public synchronized Student newSession(String phone) {
        Student s = students.get(phone);
        if (s == null) {
            return null;
        }
        s.token = randomHex(32);
        return s.copy();
    }

    /** Issues a one-time login key for phone. */
    public synchronized String issueLoginKey(String phone) {
        String key = randomHex(32);
        loginKeys.put(key, phone);
        return key;
    }

    /** Uses up key; true when it had been issued for phone. */
    public synchronized boolean useLoginKey(String key, String phone) {
        String owner = key == null ? null : loginKeys.remove(key);
        return owner != null && owner.equals(phone);
    }

    public synchronized void setPassword(String phone, String password) {
        Student s = students.get(phone);
        if (s != null) {
            s.password = password;
        }
    }

    /** Sets name, birthday and address; a null value, or addressId "0", keeps the old one. */
    public synchronized Student updateInformation(String studentId, String studentName,
            String birthday, String addressId) {
        for (Student s : students.values()) {
            if (s.studentId.equals(studentId)) {
                if (studentName != null) {
                    s.studentName = studentName;
                }
                if (birthday != null) {
                    s.birthday = birthday;
                }
                if (addressId != null && !"0".equals(addressId)) {
                    s.addressId = addressId;
                }
                return s.copy();
            }
        }
        return null;
    }

    /** The student's schedule; one with nothing scheduled when the seed gives none. */
    public synchronized JsonObject schedule(String studentId) {
        for (Student s : students.values()) {
            if (s.studentId.equals(studentId) && s.schedule != null) {
                return s.schedule.deepCopy();
            }
        }
        JsonObject empty = new JsonObject();
        empty.addProperty("onlineCourseId", 0);
        empty.addProperty("classtypeName", "");
        empty.addProperty("courseNumber", "");
        empty.addProperty("seriesName", "");
        empty.addProperty("classTypeAvatar", 0);
        empty.addProperty("classTypeAvatarStr", "");
        empty.addProperty("onlineCourseStudentId", 0);
        empty.addProperty("feeType", 0);
        empty.addProperty("categoryName", "");
        empty.addProperty("isWorkOutTeachingSchedule", 0);
        return empty;
    }

    /**
     * The region node with this id, with its children under "province", "city" or "area" (the
     * root is 100000); null when there is none.
     */
    public synchronized JsonObject region(String id) {
        JsonObject[] path = findRegion(regions, id, new JsonObject[0]);
        return path == null ? null : path[path.length - 1].deepCopy();
    }

    /** "省-市-区" for an area id, or null when id is not an area. */
    public synchronized String regionPath(String areaId) {
        JsonObject[] path = findRegion(regions, areaId, new JsonObject[0]);
        if (path == null || path.length != 4) {
            return null;
        }
        return name(path[1]) + "-" + name(path[2]) + "-" + name(path[3]);
    }

    private static String name(JsonObject node) {
        return node.get("name").getAsString();
    }

    /** The nodes from the root down to the one with id, or null. */
    private static JsonObject[] findRegion(JsonObject node, String id, JsonObject[] above) {
        JsonObject[] path = new JsonObject[above.length + 1];
        System.arraycopy(above, 0, path, 0, above.length);
        path[above.length] = node;
        if (node.get("id").getAsString().equals(id)) {
            return path;
        }
        for (String key : CHILD_KEYS) {
            JsonElement children = node.get(key);
            if (children instanceof JsonArray) {
                for (JsonElement child : (JsonArray) children) {
                    JsonObject[] found = findRegion(child.getAsJsonObject(), id, path);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    private String randomHex(int length) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length) {
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        return sb.toString();
    }
}

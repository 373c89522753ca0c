/*
 * Stand-in for the app's five HTTP backends, none of which can be reached from here: the main API
 * (ApiService), the "Saklik" API (SaklikService), the e-money API (EMoneyService), the "Glem" API
 * (GlemService) and the distance-matrix API (MapsService). One JDK HttpServer on 127.0.0.1 serves
 * them under /api/, /saklik/, /emoney/, /glem/ and /maps/, with its state kept in memory and seeded
 * by start(): what one call writes, the next call reads.
 *
 * Run alone with: java -cp <classes>:<gson.jar> stubs.backend.BackendServer [port]
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class BackendServer {

    /** Login name (the phone number) of the seeded distributor, role "1". */
    public static final String DISTRIBUTOR_PHONE = "081234567890";
    /** Login name of the seeded account of another role ("2"), which this app turns away. */
    public static final String OTHER_PHONE = "089876543210";
    /** Password of both seeded accounts. */
    public static final String PASSWORD = "rahasia";
    /** The distributor's seeded booth. */
    public static final int SEED_BOOTH_ID = 7;
    /** The distributor's seeded orders: one complete (status "1"), one on its way (status "0"). */
    public static final int SEED_ORDER_DONE_ID = 101;
    public static final int SEED_ORDER_OPEN_ID = 102;

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Driving speed the distance-matrix answer assumes: 30 km/h in metres per second. */
    private static final double SPEED = 30000.0 / 3600.0;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService executor;
    private final List<String> requests = new ArrayList<>();

    // ---- state (guarded by this) ----
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final List<Booth> booths = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Sale> sales = new ArrayList<>();
    private final Map<String, String> options = new LinkedHashMap<>();
    private final Map<String, String> provinces = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> cities = new HashMap<>();
    private final Map<String, String> vaByCustomer = new HashMap<>();
    private int nextBoothId = 8;
    private int nextOrderId = 103;
    private String failNext;
    private String held;
    private CountDownLatch gate = new CountDownLatch(0);

    private BackendServer(int port) throws IOException {
        seed();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Binds 127.0.0.1 on a free port, seeds the state and starts serving. */
    public static BackendServer start() {
        return start(0);
    }

    private static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the backend stand-in", e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("Backend stand-in at " + backend.baseUrl()
                + " (users " + DISTRIBUTOR_PHONE + ", " + OTHER_PHONE + ", password " + PASSWORD + ")");
        new CountDownLatch(1).await();
    }

    /** Points the app's five base URLs (the system properties NetworkModule reads) at this server. */
    public void pointAppAtMe() {
        System.setProperty("penyalur.api.url", baseUrl() + "api/");
        System.setProperty("penyalur.saklik.url", baseUrl() + "saklik/");
        System.setProperty("penyalur.emoney.url", baseUrl() + "emoney/");
        System.setProperty("penyalur.glem.url", baseUrl() + "glem/");
        System.setProperty("penyalur.maps.url", baseUrl() + "maps/");
    }

    /** "http://127.0.0.1:PORT/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** One line per request received: "METHOD /path?query BODY" (no BODY part when it is empty). */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Forgets every login token, so the next call with one gets 401 (a session that expired). */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    /** Answers the next request whose line holds pathPart with 503, as a server down for a moment. */
    public synchronized void failNext(String pathPart) {
        failNext = pathPart;
    }

    /** Keeps the replies to requests whose line holds pathPart back until release(). */
    public synchronized void hold(String pathPart) {
        held = pathPart;
        gate = new CountDownLatch(1);
    }

    public synchronized void release() {
        held = null;
        gate.countDown();
    }

    private synchronized CountDownLatch gateFor(String line) {
        return held != null && line.contains(held) ? gate : new CountDownLatch(0);
    }

    private synchronized boolean failing(String line) {
        boolean fail = failNext != null && line.contains(failNext);
        failNext = fail ? null : failNext;
        return fail;
    }

    // ---- seed ----

    private void seed() {
        User distributor = addUser(DISTRIBUTOR_PHONE, "1", "Budi Santoso", "budi.santoso@example.com",
                "Jl. Kemang Raya No. 10, Jakarta Selatan", 1500000, "8808081234567890");
        addUser(OTHER_PHONE, "2", "Siti Rahayu", "siti.rahayu@example.com",
                "Jl. Dago No. 5, Bandung", 250000, "8808089876543210");

        options.put("harga_glite", "10000");
        options.put("harga_max", "12500");
        options.put("harga_booth", "15000000");
        options.put("cs_phone", "02150001234");

        provinces.put("31", "DKI Jakarta");
        provinces.put("32", "Jawa Barat");
        provinces.put("36", "Banten");
        cities.put("31", cityMap("3171", "Kota Jakarta Selatan", "3172", "Kota Jakarta Timur",
                "3173", "Kota Jakarta Pusat", "3174", "Kota Jakarta Barat", "3175", "Kota Jakarta Utara"));
        cities.put("32", cityMap("3201", "Kabupaten Bogor", "3273", "Kota Bandung",
                "3275", "Kota Bekasi", "3276", "Kota Depok"));
        cities.put("36", cityMap("3671", "Kota Tangerang", "3674", "Kota Tangerang Selatan"));

        Booth booth = new Booth();
        booth.id = SEED_BOOTH_ID;
        booth.nomor = String.valueOf(SEED_BOOTH_ID);
        booth.alamat = "Jl. Kemang Raya No. 10, Jakarta Selatan";
        booth.lat = -6.2607;
        booth.lng = 106.8137;
        booth.cityId = "3171";
        booth.type = "booth";
        booth.owner = distributor;
        booths.add(booth);

        addOrder(SEED_ORDER_DONE_ID, distributor, booth, "glite", 200, "1", "2019-03-04 09:15:00");
        addOrder(SEED_ORDER_OPEN_ID, distributor, booth, "gmax", 100, "0", "2019-03-06 14:30:00");

        addSale(booth, 20, "2019-03-05 08:00:00");
        addSale(booth, 15, "2019-03-05 12:30:00");
        addSale(booth, 30, "2019-03-06 10:00:00");
        addSale(booth, 10, "2019-03-07 16:45:00");
        addSale(booth, 25, "2019-03-08 09:20:00");
    }

    private User addUser(String phone, String role, String name, String email, String address,
                         long saldo, String va) {
        User u = new User();
        u.username = phone;
        u.phone = phone;
        u.password = PASSWORD;
        u.role = role;
        u.name = name;
        u.email = email;
        u.address = address;
        u.saldo = saldo;
        u.va = va;
        users.add(u);
        return u;
    }

    private Order addOrder(int id, User owner, Booth booth, String tipe, int qty, String status, String date) {
        Order o = new Order();
        o.id = id;
        o.owner = owner;
        o.booth = booth;
        o.tipe = tipe;
        o.qty = qty;
        o.status = status;
        o.tanggal = date;
        o.metode = "e-wallet";
        orders.add(o);
        return o;
    }

    private void addSale(Booth booth, int qty, String time) {
        Sale s = new Sale();
        s.booth = booth;
        s.qty = qty;
        s.time = time;
        sales.add(s);
    }

    private static Map<String, String> cityMap(String... idNamePairs) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < idNamePairs.length; i += 2) {
            m.put(idNamePairs[i], idNamePairs[i + 1]);
        }
        return m;
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) {
        try {
            int status;
            Object body;
            String line = ex.getRequestMethod() + " " + ex.getRequestURI().getRawPath()
                    + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery());
            try {
                byte[] raw = readAll(ex.getRequestBody());
                Req req;
                try {
                    req = parse(ex, raw);
                } catch (RuntimeException e) {
                    record(line, new String(raw, StandardCharsets.UTF_8));
                    throw e;
                }
                record(line, req.bodyText);
                gateFor(line).await();
                if (failing(line)) {
                    throw new HttpError(503, msg("Server sedang sibuk"));
                }
                Reply reply = route(req);
                status = reply.status;
                body = reply.body;
            } catch (HttpError e) {
                status = e.status;
                body = e.body;
            } catch (IllegalArgumentException | IllegalStateException | JsonParseException
                    | IndexOutOfBoundsException e) {
                // NumberFormatException is an IllegalArgumentException: a bad value is a bad request
                status = 400;
                body = msg("Bad request: " + e.getMessage());
            }
            send(ex, status, body);
        } catch (Throwable t) {
            try {
                send(ex, 500, msg("Server error: " + t));
            } catch (Throwable ignored) {
                // the client has gone; nothing left to answer
            }
        } finally {
            ex.close();
        }
    }

    private synchronized void record(String line, String body) {
        String flat = body == null ? "" : body.replace("\r", "\\r").replace("\n", "\\n");
        requests.add(flat.isEmpty() ? line : line + " " + flat);
    }

    private void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Reads query values, then the body's (form, multipart or JSON) over them. */
    private Req parse(HttpExchange ex, byte[] raw) {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        r.query = decodeForm(ex.getRequestURI().getRawQuery());
        r.params = new HashMap<>(r.query);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
        r.bodyText = new String(raw, StandardCharsets.UTF_8);
        if (lower.startsWith("multipart/form-data")) {
            r.bodyText = parseMultipart(raw, boundaryOf(type), r);
        } else if (lower.startsWith("application/x-www-form-urlencoded")) {
            r.params.putAll(decodeForm(r.bodyText));
        } else if (lower.startsWith("application/json") && !r.bodyText.trim().isEmpty()) {
            JsonElement json = gson.fromJson(r.bodyText, JsonElement.class);
            if (!json.isJsonObject()) {
                throw new HttpError(400, msg("JSON object expected"));
            }
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                r.params.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        return r;
    }

    private static Map<String, String> decodeForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(urlDecode(name), urlDecode(value));
        }
        return m;
    }

    private static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    private static String boundaryOf(String contentType) {
        for (String piece : contentType.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                return b.startsWith("\"") && b.endsWith("\"") && b.length() > 1 ? b.substring(1, b.length() - 1) : b;
            }
        }
        throw new HttpError(400, msg("multipart boundary missing"));
    }

    /**
     * Splits a multipart/form-data body into its parts: text parts go into params, file parts into
     * files. Returns the text recorded for the request: "name=value&..." with "name=<file FILENAME N
     * bytes>" for a file part.
     */
    private static String parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] nextDelimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<String> recorded = new ArrayList<>();
        int pos = indexOf(body, delimiter, 0);
        if (pos < 0) {
            throw new HttpError(400, msg("multipart body without parts"));
        }
        pos += delimiter.length;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int headersStart = pos + 2; // past the CRLF after the delimiter
            int headersEnd = indexOf(body, headerEnd, headersStart);
            if (headersEnd < 0) {
                throw new HttpError(400, msg("multipart part without headers"));
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int contentStart = headersEnd + headerEnd.length;
            int contentEnd = indexOf(body, nextDelimiter, contentStart);
            if (contentEnd < 0) {
                throw new HttpError(400, msg("multipart part not closed"));
            }
            String name = null;
            String filename = null;
            for (String header : headers.split("\r\n")) {
                if (header.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                    name = dispositionValue(header, "name");
                    filename = dispositionValue(header, "filename");
                }
            }
            if (name == null) {
                throw new HttpError(400, msg("multipart part without a name"));
            }
            byte[] content = Arrays.copyOfRange(body, contentStart, contentEnd);
            if (filename != null) {
                r.files.put(name, new FilePart(filename, content));
                recorded.add(name + "=<file " + filename + " " + content.length + " bytes>");
            } else {
                String value = new String(content, StandardCharsets.UTF_8);
                r.params.put(name, value);
                recorded.add(name + "=" + value);
            }
            pos = contentEnd + nextDelimiter.length;
        }
        return String.join("&", recorded);
    }

    private static String dispositionValue(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- routing ----

    private synchronized Reply route(Req r) {
        String p = r.path;
        if (p.startsWith("/saklik/")) {
            return saklik(r, p.substring("/saklik/".length()));
        } else if (p.startsWith("/api/")) {
            return mainApi(r, p.substring("/api/".length()));
        } else if (p.startsWith("/emoney/")) {
            return emoney(r, p.substring("/emoney/".length()));
        } else if (p.startsWith("/glem/")) {
            return glem(r, p.substring("/glem/".length()));
        } else if (p.startsWith("/maps/")) {
            return maps(r, p.substring("/maps/".length()));
        }
        throw notFound(p);
    }

    private static HttpError notFound(String path) {
        return new HttpError(404, msg("Tidak ada layanan di " + path));
    }

    private static void expect(Req r, String method) {
        if (!r.method.equalsIgnoreCase(method)) {
            throw new HttpError(405, msg(r.method + " is not served here; use " + method));
        }
    }

    /** The user of the request's token; 401 when it is missing or unknown. */
    private User auth(Req r) {
        String token = r.params.get("token");
        User u = token == null ? null : tokens.get(token);
        if (u == null) {
            throw new HttpError(401, msg("Token tidak valid"));
        }
        return u;
    }

    // ---- Saklik API ----

    private Reply saklik(Req r, String rest) {
        String model = r.query.getOrDefault("model", "");
        if (rest.equals("post/") || rest.equals("post")) {
            expect(r, "POST");
            switch (model) {
                case "login":
                    return login(r);
                case "update_user":
                    return updateUser(r, auth(r));
                case "booth":
                    return postBooth(r, auth(r));
                case "orderbbm":
                    return orderBbm(r, auth(r));
                default:
                    break;
            }
        } else if (rest.equals("list/lesson")) {
            expect(r, "GET");
            switch (model) {
                case "my_profile":
                    return ok(saklikList(listOf(userJson(auth(r)))));
                case "option":
                    auth(r);
                    return ok(saklikList(options.entrySet().stream()
                            .map(e -> obj("key_config", e.getKey(), "value", e.getValue()))
                            .collect(Collectors.toList())));
                case "provinsi":
                    auth(r);
                    return ok(saklikList(idNameList("Pilih Provinsi", provinces)));
                case "kabupaten":
                    auth(r);
                    return ok(saklikList(idNameList("Pilih Kota/Kabupaten",
                            cities.getOrDefault(r.params.getOrDefault("id_prov", ""), Collections.emptyMap()))));
                case "booth":
                    return listBooths(auth(r));
                case "order":
                    return listOrders(r, auth(r));
                default:
                    break;
            }
        }
        throw new HttpError(404, obj("message", "Model tidak dikenal: " + rest + " model=" + model));
    }

    private Reply login(Req r) {
        String username = r.params.getOrDefault("username", "").trim();
        String password = r.params.getOrDefault("password", "");
        for (User u : users) {
            if (u.username.equals(username) && u.password.equals(password)) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, u);
                return ok(obj("error", "FALSE", "token", token, "role", u.role, "user", userJson(u)));
            }
        }
        return ok(obj("error", "TRUE", "error_msg", "Username atau password salah"));
    }

    private Reply updateUser(Req r, User u) {
        if (!u.password.equals(r.params.get("password"))) {
            return ok(obj("message", "Password lama salah"));
        }
        u.name = valueOr(r.params.get("display_name"), u.name);
        u.email = valueOr(r.params.get("email"), u.email);
        u.phone = valueOr(r.params.get("no_hp"), u.phone);
        u.address = valueOr(r.params.get("address"), u.address);
        u.password = valueOr(r.params.get("password2"), u.password);
        FilePart ktp = r.files.get("ktp_file");
        if (ktp != null) {
            u.ktpFile = ktp.filename;
            u.ktpBytes = ktp.content.length;
        }
        return ok(obj("data", null));
    }

    private Reply postBooth(Req r, User u) {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(r.params.getOrDefault("lat", ""));
            lng = Double.parseDouble(r.params.getOrDefault("lng", ""));
        } catch (NumberFormatException e) {
            return ok(obj("message", "Lokasi booth tidak valid"));
        }
        String cityId = r.params.getOrDefault("idkabupaten", "");
        if (cities.values().stream().noneMatch(m -> m.containsKey(cityId))) {
            return ok(obj("message", "Kota/Kabupaten tidak ditemukan"));
        }
        String alamat = r.params.getOrDefault("alamat", "").trim();
        if (alamat.isEmpty()) {
            return ok(obj("message", "Alamat booth masih kosong"));
        }
        Booth b = new Booth();
        b.id = nextBoothId++;
        b.nomor = String.valueOf(b.id);
        b.alamat = alamat;
        b.lat = lat;
        b.lng = lng;
        b.cityId = cityId;
        b.type = valueOr(r.params.get("type"), "booth");
        b.owner = u;
        booths.add(b);
        return ok(saklikList(listOf(boothJson(b))));
    }

    private Reply listBooths(User u) {
        return ok(saklikList(booths.stream().filter(b -> b.owner == u)
                .map(this::boothJson).collect(Collectors.toList())));
    }

    private Reply orderBbm(Req r, User u) {
        String tipe = r.params.getOrDefault("tipe", "");
        if (!tipe.equals("glite") && !tipe.equals("gmax")) {
            return ok(orderError("Jenis BBM tidak dikenal: " + tipe));
        }
        int qty;
        try {
            qty = Integer.parseInt(r.params.getOrDefault("qty", "").trim());
        } catch (NumberFormatException e) {
            qty = 0;
        }
        if (qty <= 0) {
            return ok(orderError("Jumlah liter tidak valid"));
        }
        String metode = r.params.getOrDefault("metode_pembayaran", "").trim();
        if (metode.isEmpty()) {
            return ok(orderError("Metode pembayaran belum dipilih"));
        }
        String boothId = r.params.getOrDefault("booth_id", "").trim();
        Booth booth = booths.stream().filter(b -> b.owner == u && String.valueOf(b.id).equals(boothId))
                .findFirst().orElse(null);
        if (booth == null) {
            return ok(orderError("Booth tidak ditemukan"));
        }
        Order o = addOrder(nextOrderId++, u, booth, tipe, qty, "0", LocalDateTime.now().format(DATE));
        o.metode = metode;
        return ok(obj("error", false, "msg", "Order berhasil, " + tipe + " " + qty
                + " liter untuk Booth-" + booth.nomor + " sedang diproses"));
    }

    private static Map<String, Object> orderError(String message) {
        return obj("error", true, "error_msg", message);
    }

    private Reply listOrders(Req r, User u) {
        String boothId = r.params.getOrDefault("booth_id", "0");
        return ok(saklikList(ordersOf(o -> o.owner == u
                && (boothId.equals("0") || boothId.isEmpty() || String.valueOf(o.booth.id).equals(boothId)), true)));
    }

    // ---- main API ----

    private Reply mainApi(Req r, String rest) {
        switch (rest) {
            case "task-complete": {
                expect(r, "POST");
                User u = auth(r);
                Order o = findOrder(r.params.get("oil_type"));
                if (o == null || o.owner != u) {
                    throw new HttpError(404, msg("Order tidak ditemukan"));
                }
                int received = Integer.parseInt(r.params.getOrDefault("id", "").trim());
                if (received <= 0) {
                    throw new HttpError(400, msg("Jumlah yang diterima tidak valid"));
                }
                o.status = "1";
                o.received = received;
                return ok(msg("Order telah diterima"));
            }
            case "register": {
                expect(r, "POST");
                String email = r.params.getOrDefault("email", "");
                String token = r.params.getOrDefault("token", "");
                if (token.isEmpty()) {
                    throw new HttpError(400, msg("Token kosong"));
                }
                // DataManager.doRegisterToken sends the username under "email": accept either.
                User u = users.stream().filter(x -> x.email.equalsIgnoreCase(email) || x.username.equals(email))
                        .findFirst().orElseThrow(() -> new HttpError(404, msg("Pengguna tidak ditemukan")));
                u.pushToken = token;
                return ok(msg("Token berhasil didaftarkan"));
            }
            case "track": {
                expect(r, "GET");
                Order o = findOrder(r.params.get("order"));
                if (o == null) {
                    throw new HttpError(404, msg("Order tidak ditemukan"));
                }
                // The driver starts about 4 km north-east of the booth and comes a tenth of the way
                // closer on every call; a complete order has its driver at the booth.
                double left = o.status.equals("1") ? 0 : Math.max(0, 1 - 0.1 * o.trackCalls++);
                return ok(obj("msg", "OK", "lat", round6(o.booth.lat + 0.03 * left), "lng", round6(o.booth.lng + 0.02 * left)));
            }
            case "task-history": {
                expect(r, "GET");
                String driver = r.params.getOrDefault("driver", "");
                String status = r.params.getOrDefault("status", "");
                String wanted = status.equals("complete") || status.equals("1") ? "1"
                        : status.equals("order") || status.equals("0") ? "0" : null;
                boolean newestFirst = r.params.getOrDefault("sort-by", "").endsWith(":-1");
                List<Map<String, Object>> list = ordersOf(o -> (o.owner.username.equals(driver)
                        || o.owner.email.equalsIgnoreCase(driver))
                        && (wanted == null || o.status.equals(wanted)), newestFirst);
                return ok(page(list, r));
            }
            default:
                throw notFound(r.path);
        }
    }

    private Order findOrder(String id) {
        String key = id == null ? "" : id.trim();
        return orders.stream().filter(o -> String.valueOf(o.id).equals(key)).findFirst().orElse(null);
    }

    // ---- e-money API ----

    private Reply emoney(Req r, String rest) {
        if (rest.equals("check_saldo")) {
            expect(r, "POST");
            User u = auth(r);
            return ok(obj("saldo", u.saldo, "va", u.va));
        } else if (rest.equals("va")) {
            expect(r, "POST");
            String va = r.params.getOrDefault("virtual_account", "").trim();
            String name = r.params.getOrDefault("customer_name", "").trim();
            String email = r.params.getOrDefault("customer_email", "").trim();
            String phone = r.params.getOrDefault("customer_phone", "").trim();
            for (User u : users) {
                if (u.va.equals(va) || u.username.equals(name) || u.username.equals(phone)
                        || u.email.equalsIgnoreCase(email)) {
                    return ok(obj("va", u.va, "msg", "Virtual account sudah aktif"));
                }
            }
            String key = (va + "|" + name + "|" + email + "|" + phone);
            if (key.equals("|||")) {
                throw new HttpError(400, obj("va", null, "msg", "Data pelanggan kosong"));
            }
            String made = vaByCustomer.computeIfAbsent(key, k ->
                    "880808" + String.format("%010d", Math.abs((long) k.hashCode()) % 10_000_000_000L));
            return ok(obj("va", made, "msg", "Virtual account berhasil dibuat"));
        }
        throw notFound(r.path);
    }

    // ---- Glem API ----

    private Reply glem(Req r, String rest) {
        String[] parts = rest.split("/");
        if (parts.length != 3 || !parts[0].equals("booth") || !parts[2].equals("history")) {
            throw notFound(r.path);
        }
        expect(r, "GET");
        User u = auth(r);
        Booth booth = booths.stream().filter(b -> b.owner == u && String.valueOf(b.id).equals(parts[1]))
                .findFirst().orElseThrow(() -> new HttpError(404, msg("Booth tidak ditemukan")));
        List<Map<String, Object>> list = sales.stream().filter(s -> s.booth == booth)
                .sorted(Comparator.comparing((Sale s) -> s.time).reversed())
                .map(s -> obj("qty", s.qty, "time", s.time))
                .collect(Collectors.toList());
        return ok(page(list, r));
    }

    // ---- distance matrix ----

    private Reply maps(Req r, String rest) {
        if (!rest.equals("json")) {
            throw notFound(r.path);
        }
        expect(r, "GET");
        List<double[]> origins = points(r.params.get("origins"));
        List<double[]> destinations = points(r.params.get("destinations"));
        if (origins == null || destinations == null) {
            throw new HttpError(400, obj("status", "INVALID_REQUEST", "rows", new ArrayList<>()));
        }
        List<Object> rows = new ArrayList<>();
        for (double[] from : origins) {
            List<Object> elements = new ArrayList<>();
            for (double[] to : destinations) {
                // Distance is the great-circle (haversine) distance on a sphere of radius 6,371
                // km, and duration assumes a steady 30 km/h. A real distance-matrix service
                // measures along roads and estimates travel time itself.
                int metres = (int) Math.round(haversine(from, to));
                int seconds = (int) Math.round(metres / SPEED);
                elements.add(obj("status", "OK",
                        "distance", obj("text", distanceText(metres), "value", metres),
                        "duration", obj("text", durationText(seconds), "value", seconds)));
            }
            rows.add(obj("elements", elements));
        }
        return ok(obj("status", "OK", "rows", rows));
    }

    /** "lat,lng|lat,lng" into points; null when any is not a pair of numbers. */
    private static List<double[]> points(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        List<double[]> list = new ArrayList<>();
        for (String point : text.split("\\|")) {
            String[] ll = point.split(",");
            if (ll.length != 2) {
                return null;
            }
            try {
                list.add(new double[]{Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim())});
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return list;
    }

    private static double round6(double degrees) {
        return Math.round(degrees * 1e6) / 1e6;
    }

    private static double haversine(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** "850 m" below a kilometre, else kilometres with one decimal and a comma: "4,2 km". */
    static String distanceText(int metres) {
        if (metres < 1000) {
            return metres + " m";
        }
        return String.format(Locale.ROOT, "%.1f", metres / 1000.0).replace('.', ',') + " km";
    }

    /** Whole minutes, at least one: "9 menit", or "1 jam 5 menit" from an hour on. */
    static String durationText(int seconds) {
        long minutes = Math.max(1, Math.round(seconds / 60.0));
        if (minutes < 60) {
            return minutes + " menit";
        }
        return (minutes / 60) + " jam" + (minutes % 60 == 0 ? "" : " " + (minutes % 60) + " menit");
    }

    // ---- JSON shapes ----

    private static Map<String, Object> userJson(User u) {
        return obj("username", u.username, "name", u.name, "email", u.email, "no_hp", u.phone,
                "address", u.address, "ktp_file", u.ktpFile);
    }

    private Map<String, Object> boothJson(Booth b) {
        return obj("id", b.id, "nomor_booth", b.nomor, "alamat", b.alamat);
    }

    private static Map<String, Object> orderJson(Order o) {
        return obj("id", o.id, "tipe", o.tipe, "qty", o.qty, "nomor_booth", o.booth.nomor,
                "status", o.status, "tanggal", o.tanggal, "lat", o.booth.lat, "lng", o.booth.lng);
    }

    /** Orders that match, by date (then id), newest or oldest first. */
    private List<Map<String, Object>> ordersOf(Predicate<Order> which, boolean newestFirst) {
        Comparator<Order> byDate = Comparator.comparing((Order o) -> o.tanggal).thenComparingInt(o -> o.id);
        return orders.stream().filter(which)
                .sorted(newestFirst ? byDate.reversed() : byDate)
                .map(BackendServer::orderJson)
                .collect(Collectors.toList());
    }

    /**
     * Answers are built from ArrayList and LinkedHashMap only: Gson 2.8 cannot write the JDK's
     * private list classes (Collections.emptyList() and the like) on Java 17.
     */
    private static List<Object> listOf(Object item) {
        List<Object> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    private static Map<String, Object> saklikList(List<?> items) {
        return obj("data", obj("result", items));
    }

    private static List<Map<String, Object>> idNameList(String choose, Map<String, String> entries) {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(obj("id", "0", "nama", choose));
        entries.forEach((id, name) -> list.add(obj("id", id, "nama", name)));
        return list;
    }

    /** The page'th slice (from 1) of limit items; page and limit come from the query. */
    private static <T> List<T> page(List<T> all, Req r) {
        int page = Integer.parseInt(r.params.getOrDefault("page", "1").trim());
        int limit = Integer.parseInt(r.params.getOrDefault("limit", "20").trim());
        if (page < 1 || limit < 1) {
            throw new HttpError(400, msg("page and limit start at 1"));
        }
        long from = (long) (page - 1) * limit;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + limit)));
    }

    private static Map<String, Object> msg(String text) {
        return obj("msg", text);
    }

    /** A JSON object from key, value, key, value... in that order. */
    private static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    private static String valueOr(String value, String fallback) {
        return value == null || value.trim().isEmpty() ? fallback : value.trim();
    }

    private static Reply ok(Object body) {
        return new Reply(200, body);
    }

    // ---- small types ----

    private static final class Req {
        String method;
        String path;
        String bodyText;
        Map<String, String> query;
        Map<String, String> params;
        final Map<String, FilePart> files = new HashMap<>();
    }

    private static final class FilePart {
        final String filename;
        final byte[] content;

        FilePart(String filename, byte[] content) {
            this.filename = filename;
            this.content = content;
        }
    }

    private static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    /** Ends a request with this status and JSON body. */
    private static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final Object body;

        HttpError(int status, Object body) {
            super(String.valueOf(body), null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    private static final class User {
        String username;
        String password;
        String role;
        String name;
        String email;
        String phone;
        String address;
        String ktpFile = "";
        int ktpBytes;
        String pushToken;
        long saldo;
        String va;
    }

    private static final class Booth {
        int id;
        String nomor;
        String alamat;
        String cityId;
        String type;
        double lat;
        double lng;
        User owner;
    }

    private static final class Order {
        int id;
        User owner;
        Booth booth;
        String tipe;
        int qty;
        String status;
        String tanggal;
        String metode;
        int received;
        int trackCalls;
    }

    private static final class Sale {
        Booth booth;
        int qty;
        String time;
    }
}

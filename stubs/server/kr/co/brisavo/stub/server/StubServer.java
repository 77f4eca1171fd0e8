/*
 * Stand-in for the app's REST server (the API behind network.NetworkApi, and the token save that
 * DataConstants.EduNetworkUrl.URL_SAVE_TOKEN names), which cannot be had here. It listens on
 * 127.0.0.1, keeps its state in memory seeded from server-data.json beside this file, and answers
 * JSON shaped like the app's result VOs. Its image and video URLs point at itself, and it serves
 * small placeholder files for them.
 */
package kr.co.brisavo.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.imageio.ImageIO;

public final class StubServer {
    /** The seed data, relative to the project root (the working directory of builds and runs). */
    public static final Path DEFAULT_DATA = Paths.get("stubs/server/kr/co/brisavo/stub/server/server-data.json");

    // Result codes of DataConstants.NetworkResultCode
    static final String SUCCESS = "0000", FAIL = "9999", NOT_EXIST_ID = "1001", FAIL_PWD = "1002",
            DUPLICATE_NAME = "1003", EMPTY_ID_PW = "1004", NOT_MATCH_TOKEN = "1998", INVALID_TOKEN = "1999";
    // Unit mark entries come in this order: point, level-up 1 to 3, explanation
    static final String[] LEVELS = {"11", "12", "13", "14", "15"};

    static class Data {
        JsonObject apkMngInfo;
        List<JsonObject> tacList;
        List<Member> members;
        List<Learner> learners;
        List<Month> months;
        Map<String, Level> levels;
        List<Unit> units;
        List<Mark> marks;
    }
    static class Member { String userId, pwd, userNo, regDttm; }
    static class Learner { String mbrNo, mbrId, userId, mbrNm, mbrOdr, scy, mbrStsCd, mbrDivCd, regDttm; }
    static class Month { String month, openDay; }
    /** test: a level-up test, whose wrong marks make wrong-answer notes and whose marks make a score. */
    static class Level { String lvlNm; boolean test; List<Question> questions; }
    static class Question { String cansCont, qst, solv, mimg; }
    static class Unit { String unitMngNo, month, sbjCd, sbjNm, unitNo, unitNm, sstCnt; }
    static class Mark { String mbrNo, unitMngNo, lvlCd, qstNo, markRst, markStsCd; }

    private final Gson gson = new Gson();
    private final Data data;
    /**
     * Sessions exist only in memory. Each login call adds one and earlier tokens stay valid;
     * logout, delLearner and leave remove them, and a restart loses all of them.
     */
    private final Map<String, String> tokens = new HashMap<>();    // token -> learner mbrNo
    private final HttpServer http;
    private final byte[] png, mp4;

    private StubServer(int port, Path dataFile) throws IOException {
        data = gson.fromJson(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8), Data.class);
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        // Every /files/ path gets this same image, or the bytes below for a .mp4 path; the file
        // name asked for is never looked up.
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, 0xB0C4DE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        png = out.toByteArray();
        // Just an MP4 file-type box: enough to be recognised as MP4, with no media in it
        mp4 = new byte[]{0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm'};
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the given port (0: any free port) with the default seed data. */
    public static StubServer start(int port) throws IOException {
        return start(port, DEFAULT_DATA);
    }

    public static StubServer start(int port, Path dataFile) throws IOException {
        return new StubServer(port, dataFile);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** No trailing slash, like DataConstants.BASE_DOMAIN: NetworkModule adds it. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                boolean video = path.endsWith(".mp4");
                ex.getResponseHeaders().set("Content-Type", video ? "video/mp4" : "image/png");
                send(ex, 200, video ? mp4 : png);
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Query and form-body parameters are laid over a JSON body's fields, so a parameter
            // wins over a JSON field of the same name. A JSON body that is not an object throws,
            // and the exception becomes a 500.
            Map<String, String> params = form(ex.getRequestURI().getRawQuery());
            JsonObject req = new JsonObject();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) params.putAll(form(body));
            else if (!body.isEmpty()) req = new JsonParser().parse(body).getAsJsonObject();
            for (Map.Entry<String, String> e : params.entrySet()) req.addProperty(e.getKey(), e.getValue());
            JsonObject answer;
            synchronized (this) {
                answer = answer(path, req, ex.getRequestHeaders().getFirst("KUCS_AUTHTOKEN"));
            }
            if (answer == null) {
                send(ex, 404, new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(ex, 200, gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String path, JsonObject req, String token) {
        switch (path) {
            case "/app/getApkLastVer": return ok("apkMngInfo", data.apkMngInfo);
            case "/app/getTacInfo": return ok("tacList", gson.toJsonTree(data.tacList));
            case "/member/signIn": return signIn(s(req, "mbrId"), s(req, "pwd"));
            case "/member/getLearnerList": return learnerList(s(req, "mbrId"));
            case "/member/login": return login(s(req, "mbrNo"));
            case "/member/login.json": return saveToken(s(req, "mbrNo"), s(req, "mbrTokenNo"));
            case "/member/addLearner": return saveLearner(null, s(req, "mbrId"), s(req, "mbrNm"), s(req, "scy"), s(req, "mbrOdr"));
            case "/member/modLearner": return saveLearner(s(req, "mbrNo"), s(req, "mbrId"), s(req, "mbrNm"), s(req, "scy"), null);
            case "/member/delLearner": return delLearner(s(req, "mbrNo"));
        }
        // Paths in the first switch need no token. For the remaining paths under /member/ and
        // /study/, an unknown token stops here with 1999, so learner is not null in the switch
        // below. Any other path gets 404.
        Learner learner = tokens.containsKey(token) ? learner(tokens.get(token)) : null;
        if (path.startsWith("/member/") || path.startsWith("/study/")) {
            if (learner == null) return result(INVALID_TOKEN, "Log in first");
        }
        switch (path) {
            case "/member/logout":
                tokens.remove(token);
                return result(SUCCESS, null);
            case "/member/leave": return leave(learner.mbrId);
            case "/study/getMonthOpenInfo": return monthOpenInfo(year(s(req, "year")));
            case "/study/getMainInfo": return mainInfo(learner, year(s(req, "year")), s(req, "month"), s(req, "sbjCd"));
            case "/study/getQstInfo": return qstInfo(learner, s(req, "unitMngNo"), s(req, "lvlCd"));
            case "/study/saveMarkMid": return saveMark(learner, s(req, "unitMngNo"), s(req, "lvlCd"), s(req, "markStsCd"), s(req, "qustNo"), s(req, "markRst"));
            case "/study/getQbScoreResult": return scoreResult(learner, year(s(req, "year")), s(req, "unitMngNo"), s(req, "markedExamId"));
            case "/study/getQbWansNoteList": return wansNoteList(learner, year(s(req, "year")), s(req, "sbjCd"));
        }
        return null;
    }

    // ---- members and learners

    private JsonObject signIn(String id, String pwd) {
        if (empty(id) || empty(pwd)) return result(EMPTY_ID_PW, "Enter your id and password");
        Member member = member(id);
        if (member == null) return result(NOT_EXIST_ID, "No such id");
        if (!member.pwd.equals(pwd)) return result(FAIL_PWD, "Wrong password");
        JsonObject info = gson.toJsonTree(member).getAsJsonObject();
        info.remove("pwd");
        info.addProperty("mbrId", member.userId);
        info.add("mbrInfoList", learners(id));
        return ok("mbrInfo", info);
    }

    private JsonObject learnerList(String id) {
        return member(id) == null ? result(NOT_EXIST_ID, "No such id") : ok("mbrInfo", learners(id));
    }

    private JsonObject login(String mbrNo) {
        Learner learner = learner(mbrNo);
        if (learner == null) return result(NOT_EXIST_ID, "No such learner");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, mbrNo);
        JsonObject answer = ok("kucsAuthToken", token);
        JsonObject info = gson.toJsonTree(learner).getAsJsonObject();
        info.addProperty("userNo", member(learner.mbrId).userNo); // the parent's united member number
        answer.getAsJsonObject("resultData").add("mbrInfo", info);
        return answer;
    }

    /** The content server's token save: the token arrives Base64-encoded twice (EduEssentialVO). */
    private JsonObject saveToken(String mbrNo, String mbrTokenNo) {
        String token;
        try {
            Base64.Decoder decoder = Base64.getDecoder();
            // mbrTokenNo must be the Base64 of the Base64 of a token that login issued for this
            // mbrNo. A value that fails either decode gets NOT_MATCH_TOKEN, and so does a token
            // issued to another learner.
            token = new String(decoder.decode(decoder.decode(mbrTokenNo == null ? "" : mbrTokenNo)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            token = "";
        }
        return mbrNo != null && mbrNo.equals(tokens.get(token)) ? result(SUCCESS, null) : result(NOT_MATCH_TOKEN, "Token does not match");
    }

    /** Adds a learner (mbrNo null) or renames and regrades one; a name another learner of the member has gets 1003. */
    private JsonObject saveLearner(String mbrNo, String mbrId, String mbrNm, String scy, String mbrOdr) {
        Learner learner = mbrNo == null ? new Learner() : learner(mbrNo);
        if (learner == null || member(mbrNo == null ? mbrId : learner.mbrId) == null) return result(NOT_EXIST_ID, "No such member");
        if (empty(mbrNm)) return result(FAIL, "Enter a name");
        for (Learner other : data.learners) {
            if (other != learner && other.mbrId.equals(learner.mbrId == null ? mbrId : learner.mbrId) && other.mbrNm.equals(mbrNm)) {
                return result(DUPLICATE_NAME, "The name is already used");
            }
        }
        if (mbrNo == null) {
            int next = 0;
            // A new number is the highest existing mbrNo plus one, so learners 1, 2 and 5 give 6;
            // every mbrNo must parse as an int.
            for (Learner other : data.learners) next = Math.max(next, Integer.parseInt(other.mbrNo));
            learner.mbrNo = String.valueOf(next + 1);
            learner.mbrId = learner.userId = mbrId;
            learner.mbrOdr = mbrOdr;
            learner.mbrStsCd = "01";
            learner.mbrDivCd = "01";
            learner.regDttm = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
            data.learners.add(learner);
        }
        learner.mbrNm = mbrNm;
        if (!empty(scy)) learner.scy = scy;
        return result(SUCCESS, null);
    }

    private JsonObject delLearner(String mbrNo) {
        Learner learner = learner(mbrNo);
        if (learner == null) return result(NOT_EXIST_ID, "No such learner");
        data.learners.remove(learner);
        data.marks.removeIf(m -> m.mbrNo.equals(mbrNo));
        tokens.values().removeIf(mbrNo::equals);
        return result(SUCCESS, null);
    }

    /** Leaving ends the parent account: the member, its learners, their marks and sessions. */
    private JsonObject leave(String mbrId) {
        for (Learner learner : new ArrayList<>(data.learners)) {
            if (learner.mbrId.equals(mbrId)) delLearner(learner.mbrNo);
        }
        data.members.remove(member(mbrId));
        return result(SUCCESS, null);
    }

    // ---- study

    private JsonObject monthOpenInfo(String year) {
        JsonArray months = new JsonArray();
        for (Month month : data.months) {
            JsonObject info = new JsonObject();
            info.addProperty("year", year);
            info.addProperty("month", month.month);
            // openDt is the three strings joined with no separator, so the seed data must pad
            // month and openDay itself.
            info.addProperty("openDt", year + month.month + month.openDay);
            months.add(info);
        }
        return ok("monthOpenInfo", months);
    }

    private JsonObject mainInfo(Learner learner, String year, String month, String sbjCd) {
        JsonArray units = new JsonArray();
        for (Unit unit : data.units) {
            if (unit.month.equals(month) && (empty(sbjCd) || unit.sbjCd.equals(sbjCd))) {
                JsonObject info = unitInfo(learner, unit, year, null);
                JsonArray markInfo = new JsonArray();
                int step = 1;
                for (String lvlCd : LEVELS) {
                    JsonObject level = levelMarks(learner, unit, lvlCd);
                    level.addProperty("step", String.valueOf(step++));
                    markInfo.add(level);
                }
                info.add("unitMarkInfo", markInfo);
                units.add(info);
            }
        }
        return ok("unitInfo", units);
    }

    private JsonObject qstInfo(Learner learner, String unitMngNo, String lvlCd) {
        Unit unit = unit(unitMngNo);
        Level level = data.levels.get(lvlCd);
        if (unit == null || level == null) return result(FAIL, "No such unit or level");
        Map<Integer, Mark> marks = marks(learner, unit, lvlCd);
        JsonObject counts = levelMarks(learner, unit, lvlCd);
        JsonArray questions = new JsonArray();
        for (int i = 0; i < level.questions.size(); i++) {
            Question question = level.questions.get(i);
            Mark mark = marks.get(i + 1);
            JsonObject info = new JsonObject();
            info.addProperty("qstNo", i + 1);
            info.addProperty("cansCont", question.cansCont);
            info.addProperty("cansFileNo", unitMngNo + lvlCd + (i + 1) + "C");
            info.addProperty("solvFileNo", unitMngNo + lvlCd + (i + 1) + "S");
            info.addProperty("mimgFileNo", unitMngNo + lvlCd + (i + 1) + "M");
            // "NULL": not marked yet, "Y": marked wrong, "N": marked right
            info.addProperty("chkQstNo", mark == null ? "NULL" : "1".equals(mark.markRst) ? "Y" : "N");
            info.addProperty("qstUrl", url(question.qst));
            info.addProperty("cansUrl", url(question.solv));
            info.addProperty("solvUrl", url(question.solv));
            info.addProperty("mimgUrl", url(question.mimg));
            info.add("rightCnt", counts.get("rightCnt"));
            info.add("qstCnt", counts.get("qstCnt"));
            questions.add(info);
        }
        JsonObject info = unitInfo(learner, unit, null, lvlCd);
        info.add("qstWansInfo", questions);
        return ok("unitInfo", info);
    }

    /** markRst "0" is right and "1" wrong; markStsCd ("PROG" or "OK") becomes the level's mark status. */
    private JsonObject saveMark(Learner learner, String unitMngNo, String lvlCd, String markStsCd, String qustNo, String markRst) {
        Unit unit = unit(unitMngNo);
        Level level = data.levels.get(lvlCd);
        int qstNo = qustNo == null || !qustNo.matches("\\d+") ? 0 : Integer.parseInt(qustNo);
        if (unit == null || level == null || qstNo < 1 || qstNo > level.questions.size() || !("0".equals(markRst) || "1".equals(markRst))) {
            return result(FAIL, "No such question or mark");
        }
        // A resave replaces the question's earlier mark, and the new mark goes last, so levelMarks
        // takes its markStsCd as the level's status.
        data.marks.removeIf(m -> m.mbrNo.equals(learner.mbrNo) && m.unitMngNo.equals(unitMngNo) && m.lvlCd.equals(lvlCd) && m.qstNo.equals(String.valueOf(qstNo)));
        Mark mark = new Mark();
        mark.mbrNo = learner.mbrNo;
        mark.unitMngNo = unitMngNo;
        mark.lvlCd = lvlCd;
        mark.qstNo = String.valueOf(qstNo);
        mark.markRst = markRst;
        mark.markStsCd = markStsCd;
        data.marks.add(mark);
        return result(SUCCESS, null);
    }

    /** One level's score: every question, unmarked ones counted as not right. */
    private JsonObject scoreResult(Learner learner, String year, String unitMngNo, String markedExamId) {
        Unit unit = unit(unitMngNo);
        if (unit != null) {
            for (String lvlCd : LEVELS) {
                JsonObject counts = levelMarks(learner, unit, lvlCd);
                // Only a level-up test level whose markedExamId matches counts. levelMarks builds
                // that id as MK plus mbrNo, unitMngNo and lvlCd, so learner 1, unit U1, level 12
                // needs MK1-U1-12. A level with no marks has no id and can never match.
                if (!data.levels.get(lvlCd).test || markedExamId == null || !markedExamId.equals(s(counts, "markedExamId"))) continue;
                Map<Integer, Mark> marks = marks(learner, unit, lvlCd);
                JsonArray list = new JsonArray();
                List<Question> questions = data.levels.get(lvlCd).questions;
                for (int i = 0; i < questions.size(); i++) {
                    Mark mark = marks.get(i + 1);
                    JsonObject item = new JsonObject();
                    item.addProperty("orderNo", String.valueOf(i + 1));
                    item.addProperty("answer", questions.get(i).cansCont);
                    item.add("rightCnt", counts.get("rightCnt"));
                    item.add("problemCnt", counts.get("qstCnt"));
                    item.addProperty("markedResult", mark != null && "0".equals(mark.markRst) ? "Y" : "N");
                    item.addProperty("sInput", mark == null ? "" : mark.markRst);
                    list.add(item);
                }
                JsonObject answer = result(SUCCESS, null);
                JsonObject info = unitInfo(learner, unit, year, lvlCd);
                info.addProperty("markedExamId", markedExamId);
                info.add("rightCNT", counts.get("rightCnt"));
                info.add("problemCNT", counts.get("qstCnt"));
                info.add("list", list);
                answer.add("resultData", info);
                return answer;
            }
        }
        return result(FAIL, "No such marked exam");
    }

    /** One note per unit and level-up test level with wrong marks, for the subject asked (all when none). */
    private JsonObject wansNoteList(Learner learner, String year, String sbjCd) {
        JsonArray list = new JsonArray();
        for (Unit unit : data.units) {
            if (!empty(sbjCd) && !unit.sbjCd.equals(sbjCd)) continue;
            for (String lvlCd : LEVELS) {
                JsonObject counts = levelMarks(learner, unit, lvlCd);
                if (!data.levels.get(lvlCd).test || "0".equals(s(counts, "wansCnt"))) continue;
                JsonObject note = unitInfo(learner, unit, year, lvlCd);
                note.add("enoteCnt", counts.get("wansCnt"));
                note.addProperty("enoteExist", "Y");
                note.add("examId", counts.get("examId"));
                note.add("stuTestEid", counts.get("stuTestEid"));
                note.add("markedExamId", counts.get("markedExamId"));
                list.add(note);
            }
        }
        JsonObject answer = ok("list", list);
        JsonObject resultData = answer.getAsJsonObject("resultData");
        resultData.addProperty("mbrNo", learner.mbrNo);
        resultData.addProperty("scy", learner.scy);
        resultData.addProperty("year", year);
        resultData.addProperty("sbjCd", sbjCd);
        return answer;
    }

    /** A unit's fields as UnitInfoVO has them; year and lvlCd only when given. */
    private JsonObject unitInfo(Learner learner, Unit unit, String year, String lvlCd) {
        JsonObject info = gson.toJsonTree(unit).getAsJsonObject();
        info.addProperty("year", year);
        info.addProperty("scy", learner.scy);
        info.addProperty("mbrNo", learner.mbrNo);
        if (lvlCd != null) {
            info.addProperty("lvlCd", lvlCd);
            info.addProperty("lvlNm", data.levels.get(lvlCd).lvlNm);
        }
        int wrong = 0;
        for (String lvl : LEVELS) {
            // enoteCnt sums the wrong marks over the unit's test levels only.
            if (data.levels.get(lvl).test) wrong += Integer.parseInt(s(levelMarks(learner, unit, lvl), "wansCnt"));
        }
        if (lvlCd == null) info.addProperty("enoteCnt", String.valueOf(wrong));
        return info;
    }

    /** A level's mark entry (UnitMarkInfoVO), computed from the learner's saved marks. */
    private JsonObject levelMarks(Learner learner, Unit unit, String lvlCd) {
        Map<Integer, Mark> marks = marks(learner, unit, lvlCd);
        int total = data.levels.get(lvlCd).questions.size(), right = 0, wrong = 0;
        String status = null;
        for (Mark mark : marks.values()) {
            if ("0".equals(mark.markRst)) right++; else wrong++;
            status = mark.markStsCd;    // the latest save's status
        }
        String id = learner.mbrNo + "-" + unit.unitMngNo + "-" + lvlCd;
        JsonObject info = new JsonObject();
        info.addProperty("sstCnt", unit.sstCnt);
        info.addProperty("qstCnt", String.valueOf(total));
        info.addProperty("problemCnt", String.valueOf(total));
        info.addProperty("solvedCnt", String.valueOf(right + wrong));
        info.addProperty("solvCnt", String.valueOf(right + wrong));
        info.addProperty("solvedRightCnt", String.valueOf(right));
        info.addProperty("solvedWrongCnt", String.valueOf(wrong));
        info.addProperty("rightCnt", String.valueOf(right));
        info.addProperty("ransCnt", String.valueOf(right));
        info.addProperty("wansCnt", String.valueOf(wrong));
        // This is the integer percent of questions marked at all, right or wrong: 3 marked out of
        // 8 gives 37.
        info.addProperty("markRate", String.valueOf(total == 0 ? 0 : (right + wrong) * 100 / total));
        info.addProperty("markStsCd", status);
        info.addProperty("enoteExist", wrong > 0 ? "Y" : "N");
        info.addProperty("examId", "EX" + unit.unitMngNo + "-" + lvlCd);
        info.addProperty("stuTestEid", "ST" + id);
        if (!marks.isEmpty()) info.addProperty("markedExamId", "MK" + id);
        return info;
    }

    /** The learner's marks for one unit level, in save order, by question number. */
    private Map<Integer, Mark> marks(Learner learner, Unit unit, String lvlCd) {
        Map<Integer, Mark> marks = new LinkedHashMap<>();
        for (Mark mark : data.marks) {
            if (mark.mbrNo.equals(learner.mbrNo) && mark.unitMngNo.equals(unit.unitMngNo) && mark.lvlCd.equals(lvlCd)) {
                marks.put(Integer.parseInt(mark.qstNo), mark);
            }
        }
        return marks;
    }

    // ---- helpers

    private JsonArray learners(String mbrId) {
        JsonArray list = new JsonArray();
        for (Learner learner : data.learners) if (learner.mbrId.equals(mbrId)) list.add(gson.toJsonTree(learner));
        return list;
    }

    private Member member(String userId) {
        for (Member member : data.members) if (member.userId.equals(userId)) return member;
        return null;
    }

    private Learner learner(String mbrNo) {
        for (Learner learner : data.learners) if (learner.mbrNo.equals(mbrNo)) return learner;
        return null;
    }

    private Unit unit(String unitMngNo) {
        for (Unit unit : data.units) if (unit.unitMngNo.equals(unitMngNo)) return unit;
        return null;
    }

    private String url(String file) {
        return file == null ? null : getBaseUrl() + "/files/" + file;
    }

    /** Any year the app asks for; none means this year. */
    private static String year(String year) {
        return empty(year) ? String.valueOf(LocalDate.now().getYear()) : year;
    }

    private static JsonObject result(String code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("resultCode", code);
        answer.addProperty("resultMsg", msg == null ? "OK" : msg);
        return answer;
    }

    private static JsonObject ok(String key, Object value) {
        JsonObject resultData = new JsonObject();
        if (value instanceof JsonElement) resultData.add(key, (JsonElement) value);
        else resultData.addProperty(key, (String) value);
        JsonObject answer = result(SUCCESS, null);
        answer.add("resultData", resultData);
        return answer;
    }

    private static String s(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            // URLDecoder also turns + into a space.
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        // HttpServer takes -1 to mean no response body; a length of 0 would instead mean chunked
        // encoding.
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}

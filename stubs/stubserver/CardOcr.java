/*
 * Stand-in for Baidu OCR's recognition (rest/2.0/ocr/v1/...) and the app's text OCR: the picture
 * goes to Debian's tesseract (chi_sim+eng), and each field a card's reader asks for is taken from
 * the text after its printed label, or is the number it evidently is. A field not found is left out.
 */
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.map;

class CardOcr {
    /** Each card's fields as "key" or "key=label|label" when it is printed under other labels. */
    static final Map<String, String[]> LABELS = Map.of(
            "idcard", new String[]{"姓名", "性别", "民族", "出生", "住址", "公民身份号码"},
            "driving_license", new String[]{"证号", "姓名", "性别", "国籍", "住址", "出生日期", "初次领证日期",
                    "准驾车型", "有效期限", "至"},
            "vehicle_license", new String[]{"号牌号码", "车辆类型", "所有人", "住址", "使用性质", "品牌型号",
                    "车辆识别代号", "发动机号码", "注册日期", "发证日期"},
            "business_license", new String[]{"社会信用代码", "单位名称=单位名称|名称", "类型", "法人=法定代表人|负责人|法人",
                    "经营范围", "注册资本", "成立日期", "有效期=营业期限|有效期", "地址=住所|地址", "组成形式", "证件编号=证照编号|编号"},
            "business_card", new String[]{"NAME=姓名", "TITLE=职务|职位", "COMPANY=公司|单位", "ADDR=地址", "URL=网址|官网",
                    "PC=邮编", "MOBILE=手机", "TEL=电话|座机", "EMAIL=邮箱", "FAX=传真"});
    /** The number a field evidently is, when its label is not found. */
    static final Map<String, Pattern> NUMBERS = Map.of(
            "公民身份号码", Pattern.compile("\\d{17}[\\dXx]"),
            "证号", Pattern.compile("\\d{17}[\\dXx]"),
            "社会信用代码", Pattern.compile("[0-9A-Z]{18}"),
            "EMAIL", Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+"),
            "URL", Pattern.compile("(https?://|www\\.)[\\w./-]+"),
            "MOBILE", Pattern.compile("1[3-9]\\d{9}"));

    /** Runs tesseract on the picture and answers its lines, spaces between Chinese characters taken out. */
    static List<String> read(byte[] image) throws IOException, InterruptedException {
        Path file = Files.createTempFile("ocr", ".img");
        try {
            Files.write(file, image);
            Process p = new ProcessBuilder("tesseract", file.toString(), "stdout", "-l", "chi_sim+eng")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            p.waitFor(60, TimeUnit.SECONDS);
            List<String> lines = new ArrayList<>();
            for (String line : text.split("\n")) {
                line = line.replaceAll("(?<=\\p{IsHan})\\s+|\\s+(?=\\p{IsHan})", "").trim();
                if (!line.isEmpty()) lines.add(line);
            }
            return lines;
        } finally {
            Files.deleteIfExists(file);
        }
    }

    /** The Baidu answer for one kind of recognition, as the app's entities read it. */
    static Object baidu(String kind, List<String> lines) {
        long logId = System.nanoTime();
        switch (kind) {
            case "bankcard": {
                String text = String.join("\n", lines);
                Map<String, Object> result = new LinkedHashMap<>();
                String number = "";
                for (Matcher m = Pattern.compile("\\d[\\d ]{10,}\\d").matcher(text); m.find(); )
                    if (m.group().replace(" ", "").length() > number.length()) number = m.group().replace(" ", "");
                if (!number.isEmpty()) result.put("bank_card_number", number);
                Matcher date = Pattern.compile("(?<!\\d)\\d{2}/\\d{2}(?!\\d)").matcher(text);
                if (date.find()) result.put("valid_date", date.group());
                int type = text.contains("准贷记") ? 3 : text.contains("借记") ? 1 : text.contains("贷记") || text.contains("信用卡") ? 2
                        : text.contains("预付") ? 4 : 0;
                if (type > 0) result.put("bank_card_type", type);
                Matcher bank = Pattern.compile("\\p{IsHan}*银行").matcher(text);
                if (bank.find()) result.put("bank_name", bank.group());
                return map("log_id", logId, "result", result);
            }
            case "receipt":
            case "handwriting":
            case "general_basic": {
                List<Object> words = new ArrayList<>();
                for (String line : lines) words.add(map("words", line));
                return map("log_id", logId, "words_result_num", words.size(), "words_result", words);
            }
            default: {
                // Baidu's idcard answers only the side named by id_card_side; here the front's
                // fields are sought whatever side is asked.
                String[] labels = LABELS.get(kind);
                if (labels == null) return map("error_code", 3, "error_msg", "Unsupported openapi method");
                Map<String, String> fields = fields(lines, labels);
                Map<String, Object> words = new LinkedHashMap<>();
                for (Map.Entry<String, String> e : fields.entrySet())
                    words.put(e.getKey(), kind.equals("business_card") ? List.of(e.getValue()) : map("words", e.getValue()));
                return map("log_id", logId, "words_result_num", words.size(), "words_result", words);
            }
        }
    }

    /**
     * Each field's value: the text after its label up to the next label on the line, or the next
     * line without a label when nothing follows it; else the number it evidently is.
     */
    static Map<String, String> fields(List<String> lines, String[] specs) {
        List<String[]> labels = new ArrayList<>();
        for (String spec : specs) {
            String[] kv = spec.split("=");
            for (String label : (kv.length > 1 ? kv[1] : kv[0]).split("\\|")) labels.add(new String[]{label, kv[0]});
        }
        labels.sort(Comparator.comparingInt((String[] l) -> -l[0].length()));
        Map<String, String> fields = new LinkedHashMap<>();
        List<List<int[]>> hits = new ArrayList<>();
        for (String line : lines) {
            // Per hit: start, end, label index; the longest label wins where two start at one place.
            List<int[]> found = new ArrayList<>();
            for (int pos = 0; pos < line.length(); ) {
                int hit = -1;
                for (int i = 0; i < labels.size() && hit < 0; i++) if (line.startsWith(labels.get(i)[0], pos)) hit = i;
                if (hit < 0) pos++;
                else {
                    found.add(new int[]{pos, pos + labels.get(hit)[0].length(), hit});
                    pos += labels.get(hit)[0].length();
                }
            }
            hits.add(found);
        }
        for (int n = 0; n < lines.size(); n++) {
            List<int[]> found = hits.get(n);
            for (int h = 0; h < found.size(); h++) {
                int end = h + 1 < found.size() ? found.get(h + 1)[0] : lines.get(n).length();
                String value = lines.get(n).substring(found.get(h)[1], end).replaceAll("^[\\s:：]+", "").trim();
                if (value.isEmpty() && h + 1 == found.size() && n + 1 < lines.size() && hits.get(n + 1).isEmpty())
                    value = lines.get(n + 1);
                if (!value.isEmpty()) fields.putIfAbsent(labels.get(found.get(h)[2])[1], value);
            }
        }
        String text = String.join("\n", lines);
        for (String spec : specs) {
            String key = spec.split("=")[0];
            Matcher m = NUMBERS.containsKey(key) ? NUMBERS.get(key).matcher(text) : null;
            if (!fields.containsKey(key) && m != null && m.find()) fields.put(key, m.group());
        }
        return fields;
    }
}

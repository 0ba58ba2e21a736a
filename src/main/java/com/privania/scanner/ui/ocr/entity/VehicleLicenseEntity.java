package com.privania.scanner.ui.ocr.entity;

/**
 * Gson model of a Baidu vehicle-licence (行驶证) OCR response; field names match the JSON keys.
 */
public class VehicleLicenseEntity {

    /**
     * Null when the JSON has no words_result key, so callers must check it before reading any
     * field.
     */
    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    /**
     * One entry per recognised field; a key absent from the JSON leaves its field null.
     */
    public static class WordsResultBean {
        private WordsBean 车辆识别代号;
        private WordsBean 住址;
        private WordsBean 发证日期;
        private WordsBean 品牌型号;
        private WordsBean 车辆类型;
        private WordsBean 所有人;
        private WordsBean 使用性质;
        private WordsBean 发动机号码;
        private WordsBean 号牌号码;
        private WordsBean 注册日期;

        public WordsBean get车辆识别代号() {
            return 车辆识别代号;
        }

        public WordsBean get住址() {
            return 住址;
        }

        public WordsBean get发证日期() {
            return 发证日期;
        }

        public WordsBean get品牌型号() {
            return 品牌型号;
        }

        public WordsBean get车辆类型() {
            return 车辆类型;
        }

        public WordsBean get所有人() {
            return 所有人;
        }

        public WordsBean get使用性质() {
            return 使用性质;
        }

        public WordsBean get发动机号码() {
            return 发动机号码;
        }

        public WordsBean get号牌号码() {
            return 号牌号码;
        }

        public WordsBean get注册日期() {
            return 注册日期;
        }
    }

    /**
     * A recognised field; only its text is read, its location is not mapped.
     */
    public static class WordsBean {
        /**
         * Null when the entry has no words key, so a present field can still carry no text.
         */
        private String words;

        public String getWords() {
            return words;
        }
    }
}

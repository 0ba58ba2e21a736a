package com.privania.scanner.ui.ocr.entity;

/**
 * Gson model of a Baidu driving-licence (驾驶证) OCR response; field names match the JSON keys.
 */
public class DrivingLicenseEntity {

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
        private WordsBean 姓名;
        private WordsBean 至;
        private WordsBean 出生日期;
        private WordsBean 证号;
        private WordsBean 住址;
        private WordsBean 初次领证日期;
        private WordsBean 国籍;
        private WordsBean 准驾车型;
        private WordsBean 性别;
        private WordsBean 有效期限;

        public WordsBean get姓名() {
            return 姓名;
        }

        public WordsBean get至() {
            return 至;
        }

        public WordsBean get出生日期() {
            return 出生日期;
        }

        public WordsBean get证号() {
            return 证号;
        }

        public WordsBean get住址() {
            return 住址;
        }

        public WordsBean get初次领证日期() {
            return 初次领证日期;
        }

        public WordsBean get国籍() {
            return 国籍;
        }

        public WordsBean get准驾车型() {
            return 准驾车型;
        }

        public WordsBean get性别() {
            return 性别;
        }

        public WordsBean get有效期限() {
            return 有效期限;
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

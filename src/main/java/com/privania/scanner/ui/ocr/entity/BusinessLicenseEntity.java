package com.privania.scanner.ui.ocr.entity;

/**
 * Gson model of a Baidu business-licence OCR response; field names match the JSON keys.
 */
public class BusinessLicenseEntity {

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
        private WordsBean 社会信用代码;
        private WordsBean 组成形式;
        private WordsBean 经营范围;
        private WordsBean 成立日期;
        private WordsBean 法人;
        private WordsBean 注册资本;
        private WordsBean 证件编号;
        private WordsBean 地址;
        private WordsBean 单位名称;
        private WordsBean 有效期;
        private WordsBean 类型;

        public WordsBean get社会信用代码() {
            return 社会信用代码;
        }

        public WordsBean get组成形式() {
            return 组成形式;
        }

        public WordsBean get经营范围() {
            return 经营范围;
        }

        public WordsBean get成立日期() {
            return 成立日期;
        }

        public WordsBean get法人() {
            return 法人;
        }

        public WordsBean get注册资本() {
            return 注册资本;
        }

        public WordsBean get证件编号() {
            return 证件编号;
        }

        public WordsBean get地址() {
            return 地址;
        }

        public WordsBean get单位名称() {
            return 单位名称;
        }

        public WordsBean get有效期() {
            return 有效期;
        }

        public WordsBean get类型() {
            return 类型;
        }
    }

    /**
     * A recognised field; only its text is read, its location is not mapped.
     */
    public static class WordsBean {
        /**
         * Null when the entry has no words key, so a field that is present can still carry no
         * text.
         */
        private String words;

        public String getWords() {
            return words;
        }
    }
}

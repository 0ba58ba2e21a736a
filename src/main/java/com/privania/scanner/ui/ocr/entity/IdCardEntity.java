package com.privania.scanner.ui.ocr.entity;

/**
 * Gson model of a Baidu ID-card (front) OCR response; field names match the JSON keys.
 */
public class IdCardEntity {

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
        private WordsBean 民族;
        private WordsBean 住址;
        private WordsBean 公民身份号码;
        private WordsBean 出生;
        private WordsBean 性别;

        public WordsBean get姓名() {
            return 姓名;
        }

        public WordsBean get民族() {
            return 民族;
        }

        public WordsBean get住址() {
            return 住址;
        }

        public WordsBean get公民身份号码() {
            return 公民身份号码;
        }

        public WordsBean get出生() {
            return 出生;
        }

        public WordsBean get性别() {
            return 性别;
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

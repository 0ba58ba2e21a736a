package com.privania.scanner.ui.ocr.entity;

import java.util.List;

/**
 * Gson model of a Baidu receipt OCR response: one entry per recognised line.
 */
public class ReceiptEntity {

    /**
     * Null when the JSON has no words_result key. Otherwise it holds lines in the array's order.
     */
    private List<WordsResultBean> words_result;

    public List<WordsResultBean> getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {
        private String words;

        public String getWords() {
            return words;
        }
    }
}

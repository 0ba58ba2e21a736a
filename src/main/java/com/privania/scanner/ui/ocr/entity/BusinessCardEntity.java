/*
 * Holds one recognition result as plain mutable properties: a result count, a log identifier and a
 * nested holder of ten string lists. Nothing here fills, validates or cross-checks the values, so
 * whatever a caller or parser sets is returned unchanged. The snake_case and upper-case field
 * names are kept as they stand, which matters if the object is filled by matching field names to
 * keys.
 */
package com.privania.scanner.ui.ocr.entity;

import java.util.List;

public class BusinessCardEntity {

    /**
     * Null until set, so callers must check it before reading any list.
     */
    private WordsResultBean words_result;
    private String log_id;
    /**
     * Stored on its own and never recomputed from the list sizes, so it can disagree with them.
     */
    private int words_result_num;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public void setWords_result(WordsResultBean words_result) {
        this.words_result = words_result;
    }

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
    }

    /**
     * Each field holds every string found for one key, or null when the key was absent or never
     * set. The getters hand back the stored list itself, so changes made through a returned list
     * show up in this object.
     */
    public static class WordsResultBean {
        private List<String> PC;
        private List<String> TEL;
        private List<String> TITLE;
        private List<String> EMAIL;
        private List<String> FAX;
        private List<String> URL;
        private List<String> ADDR;
        private List<String> COMPANY;
        private List<String> MOBILE;
        private List<String> NAME;

        public List<String> getPC() {
            return PC;
        }

        public void setPC(List<String> PC) {
            this.PC = PC;
        }

        public List<String> getTEL() {
            return TEL;
        }

        public void setTEL(List<String> TEL) {
            this.TEL = TEL;
        }

        public List<String> getTITLE() {
            return TITLE;
        }

        public void setTITLE(List<String> TITLE) {
            this.TITLE = TITLE;
        }

        public List<String> getEMAIL() {
            return EMAIL;
        }

        public void setEMAIL(List<String> EMAIL) {
            this.EMAIL = EMAIL;
        }

        public List<String> getFAX() {
            return FAX;
        }

        public void setFAX(List<String> FAX) {
            this.FAX = FAX;
        }

        public List<String> getURL() {
            return URL;
        }

        public void setURL(List<String> URL) {
            this.URL = URL;
        }

        public List<String> getADDR() {
            return ADDR;
        }

        public void setADDR(List<String> ADDR) {
            this.ADDR = ADDR;
        }

        public List<String> getCOMPANY() {
            return COMPANY;
        }

        public void setCOMPANY(List<String> COMPANY) {
            this.COMPANY = COMPANY;
        }

        public List<String> getMOBILE() {
            return MOBILE;
        }

        public void setMOBILE(List<String> MOBILE) {
            this.MOBILE = MOBILE;
        }

        public List<String> getNAME() {
            return NAME;
        }

        public void setNAME(List<String> NAME) {
            this.NAME = NAME;
        }
    }
}

package com.privania.scanner.ui.ocr.entity;

/**
 * Gson model of a Baidu bank-card OCR response; field names match the JSON keys.
 */
public class BankCardEntity {

    /**
     * Null when the JSON has no result key, so callers must check it before reading any field.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String bank_card_number;
        private String valid_date;
        /**
         * 1 debit, 2 credit, 3 quasi-credit, 4 prepaid; anything else is unrecognised.
         */
        private int bank_card_type;
        private String bank_name;

        public String getBank_card_number() {
            return bank_card_number;
        }

        public String getValid_date() {
            return valid_date;
        }

        /**
         * Gson leaves 0 when the key is missing, which the list above counts as unrecognised.
         */
        public int getBank_card_type() {
            return bank_card_type;
        }

        public String getBank_name() {
            return bank_name;
        }
    }
}

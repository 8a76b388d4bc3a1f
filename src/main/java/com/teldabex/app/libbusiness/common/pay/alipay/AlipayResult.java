/*
 * Parses the raw string once in the constructor into three fields, which the getters then read. A
 * null string, or a part that is missing or malformed, leaves the matching field null.
 */
package com.teldabex.app.libbusiness.common.pay.alipay;

/**
 * The answer of Alipay's PayTask.pay: "resultStatus={9000};memo={...};result={...}".
 */
public class AlipayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public AlipayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // Only parts shaped key={value} count. For "resultStatus={9000}", open is 12, and the
            // value is the substring from 14 up to the last brace, "9000". "memo={}" gives an
            // empty string.
            int open = part.indexOf("={");
            if (open < 0 || !part.endsWith("}")) {
                continue;
            }
            String value = part.substring(open + 2, part.length() - 1);
            // Unknown keys are ignored. If a key repeats, its last value wins.
            switch (part.substring(0, open)) {
                case "resultStatus":
                    resultStatus = value;
                    break;
                case "result":
                    result = value;
                    break;
                case "memo":
                    memo = value;
                    break;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return memo;
    }
}

package com.dalvirix.teacher.pay;

import java.util.Map;

/**
 * 支付宝支付结果: the map returned by PayTask.payV2, with the keys "resultStatus" ("9000" =
 * paid, "6001" = cancelled, "8000" = being processed, ...), "result" (the signed answer to check)
 * and "memo".
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}

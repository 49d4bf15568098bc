/*
 * Adds no members, so it behaves exactly like its parent AppDownloadApplyResult.
 */
package com.clj.fastble.unionpay.pojo;

import com.unionpay.tsmservice.ble.result.AppDownloadApplyResult;

public class LDAppDownloadApplyResult extends AppDownloadApplyResult {
}

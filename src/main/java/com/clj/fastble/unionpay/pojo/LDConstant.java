/*
 * Adds no members, so it exposes exactly the inherited UPConstant values.
 */
package com.clj.fastble.unionpay.pojo;

import unnamed.UPConstant;

public class LDConstant extends UPConstant {
}

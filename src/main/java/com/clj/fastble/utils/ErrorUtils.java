/*
 * Turns a numeric error code string into readable text by cutting it into fixed-width parts and
 * looking each part up in hard-coded tables. A two-character code is read from the SMS table. A
 * code longer than five characters joins a main part and a detail part with a colon. Its sixth
 * character chooses between the general detail table and the party-prefixed table. Each table
 * method builds a new HashMap on every call, and the two parsed parts are also left in public
 * static fields.
 */
package com.clj.fastble.utils;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 错误码定义类
 * 
 */
public class ErrorUtils {
	/**
	 * Holds the main-part text from the latest errorMessage call with a code longer than five
	 * characters. Each such call overwrites it, even when that call returns null, and the value is
	 * shared by all callers.
	 */
	public static String errorMainMessage;
	/**
	 * Holds the detail-part text from the same calls as errorMainMessage. It is set to null when
	 * the sixth character is neither 0 nor 1.
	 */
	public static String errorSencondMessage;

	/**
	 * Returns null for a null or empty code, the fixed success text for "10000", and the SMS entry
	 * for a two-character code. Codes longer than five characters get the joined message. Any
	 * other length (1, 3, 4 or 5 characters other than "10000") returns errMessage unchanged,
	 * which is the only place errMessage is used.
	 */
	public static String errorMessage(String errCode, String errMessage) {
		if (TextUtils.isEmpty(errCode))
			return null;

		// This check must come before the length checks. Without it, "10000", being five
		// characters long, would fall through to the last branch and return errMessage.
		if ("10000".equals(errCode))
			return "成功";

		// A two-character code with no entry in the SMS table yields null.
		if (errCode.length() == 2)
			return setSMSErrorMessage().get(errCode);

		// The layout is: characters 0 to 4 are the main key, character 5 is a flag, and characters
		// 6 onward are the detail key. For example, "1001300001" gives main key "10013", flag "0"
		// and detail key "0001", which is read from setSeconedErrorMessage.
		if (errCode.length() > 5) {
			errorMainMessage = setMainErrorMessage().get(
					errCode.substring(0, 5));
			if ("0".equals(errCode.substring(5, 6))) {
				errorSencondMessage = setSeconedErrorMessage().get(
						errCode.substring(6, errCode.length()));
			} else if ("1".equals(errCode.substring(5, 6))) {

				// Builds the table from the detail part and then looks up that same string, so a
				// hit needs setSeconedPlantErrorMessage to have keyed its entry by its whole
				// argument. For example, "1001211101" gives main "10012", flag "1" and detail
				// "1101". That splits into party digit "1" and code "101", so the value is the
				// party prefix plus the 101 entry.
				errorSencondMessage = setSeconedPlantErrorMessage(errCode.substring(6, errCode.length())).get(errCode.substring(6, errCode.length()));

			} else {
				errorSencondMessage = null;
			}

			// If either part is missing or empty, the method returns null rather than half a
			// message. Detail key "0019" maps to an empty string, so any code with flag 0 and
			// detail "0019" returns null.
			if (TextUtils.isEmpty(errorMainMessage)
					|| TextUtils.isEmpty(errorSencondMessage))
				return null;
			else
				return errorMainMessage + ":" + errorSencondMessage;
		} else {
			return errMessage;
		}

	}

	

	/**
	 * Returns a new map of three-digit codes. setSeconedPlantErrorMessage looks up here the digits
	 * that follow the party digit.
	 */
	public static HashMap<String, String> plantSeconedErrorMessage() {
		HashMap<String, String> errorMessage = new HashMap<String, String>();
		
		errorMessage.put("101", "通信异常");
		errorMessage.put("102", "系统错误");
		errorMessage.put("103", "系统缓存刷新错误");
		errorMessage.put("104", "系统繁忙");
		errorMessage.put("107", "对端服务不存在");
		errorMessage.put("108", "用于柜面申请的应用,下载时如果把，应该发到appdownliadcounter的请求发送到了appdownload，提升客户端升级");
		errorMessage.put("109", "权限校验失败");
		errorMessage.put("201", "安全载体未注册");
		errorMessage.put("202", "安全载体批次有交叉或重复");
		errorMessage.put("203", "SEID格式错误");
		errorMessage.put("204", "该安全载体没有预置应用");
		errorMessage.put("205", "安全载体通信功能异常");
		errorMessage.put("206", "安全载体通信功能不合法，同意手机号存在多个通信功能正常的安全载体");
		errorMessage.put("207", "安全载体型号不支持该业务");
		errorMessage.put("208", "获取ESE PROFILE ID 失败");
		errorMessage.put("209", "载体状态异常");
		errorMessage.put("210", "载体手机号不符合(换卡不换号时，mnoTsmNotify报文中的手机号码与se表手机号不一致)");
		errorMessage.put("301", "应用不存在");
		errorMessage.put("302", "应用下载申请未通过");
		errorMessage.put("303", "应用更新未通过");
		errorMessage.put("304", "使用锁定未通过");
		errorMessage.put("305", "应用解锁未通过");
		errorMessage.put("306", "应用删除申请未通过");
		errorMessage.put("307", "应用下载申请不存在");
		errorMessage.put("308", "应用下载申请中");
		errorMessage.put("309", "应用下载申请超限");
		errorMessage.put("312", "应用重复下载");
		errorMessage.put("313", "应用重复锁定");
		errorMessage.put("314", "应用重复解锁");
		errorMessage.put("315", "应用重复删除");
		errorMessage.put("316", "应用重复更新");
		errorMessage.put("317", "应用下载重复申请");
		errorMessage.put("318", "应用未安装");
		errorMessage.put("319", "应用有尚未处理的预操作");
		errorMessage.put("320", "电子现金有余额，请到银行柜台销卡");
		errorMessage.put("321", "主账户有余额，请到银行柜台销卡");
		errorMessage.put("322", "应用预操作不存在");
		errorMessage.put("323", "个人化失败");
		errorMessage.put("324", "应用锁定失败");
		errorMessage.put("325", "应用解锁失败");
		errorMessage.put("326", "个人化数据不存在");
		errorMessage.put("327", "UPCARDS应用个人化");
		errorMessage.put("328", "应用不允许从手机客户端申请");
		errorMessage.put("329", "预置应用不允许删除");
		errorMessage.put("330", "未预置此应用");
		errorMessage.put("331", "应用不允许从第三方申请");
		errorMessage.put("332", "应用交易要素不存在");
		errorMessage.put("333", "应用下载申请或删除申请时请求银行发送短信验证码失败");
		errorMessage.put("334", "应用AC规则不存在");
		errorMessage.put("335", "应用已下架");
		errorMessage.put("336", "(与合作方间)应用发布状态不同步");
		errorMessage.put("337", "保险已领完");
		errorMessage.put("338", "不允许开通扩展功能");
		errorMessage.put("339", "预置应用激活失败");
		errorMessage.put("340", "远程添加应用AC规则失败");
		errorMessage.put("345", "应用与不对当前渠道/机构 开放");
		errorMessage.put("346", "该应用无提示信息");
		errorMessage.put("347", "应用激活失败");
		errorMessage.put("401", "安全域密钥需要更新");
		errorMessage.put("402", "安全域密钥重复更新");
		errorMessage.put("403", "安全域密钥没有足够可变数据空间");
		errorMessage.put("404", "安全域密钥没有足够非可变数据空间");
		errorMessage.put("405", "卡片验证失败");
		errorMessage.put("406", "找不到安全域");
		errorMessage.put("407", "安全域未安装完成");
		errorMessage.put("501", "APDU应用下载失败");
		errorMessage.put("502", "APDU应用安装失败");
		errorMessage.put("503", "APDU应用删除失败");
		errorMessage.put("504", "APDU应用让渡失败");
		errorMessage.put("505", "APDU Store Data失败");
		errorMessage.put("599", "指令执行失败");
		errorMessage.put("601", "用户身份信息校验失败，请确认输入的身份信息是否正确");
		errorMessage.put("602", "用户卡片信息校验失败,请确认输入的账户信息是否正确");
		errorMessage.put("603", "用户当日申请次数超出限制");
		errorMessage.put("604", "用户账户信息不存在");
		errorMessage.put("605", "用户当日失败次数超出限制");
		errorMessage.put("606", "用户账户未开通,请联系银行开通");
		errorMessage.put("607", "用户账户未注销,请联系银行注销卡");
		errorMessage.put("615", "不支持关联账户查询");
		errorMessage.put("701", "MAC校验错误");
		errorMessage.put("702", "密钥交换错误");
		
		return errorMessage;
	}
	
	public static HashMap<String, String> setFromErrorMessage() {
		HashMap<String, String> fromErrorMessage = new HashMap<String, String>();
		
		fromErrorMessage.put("0", "ADDON插件");
		fromErrorMessage.put("1", "TSM客户端");
		
		return fromErrorMessage;
	}

	/**
	 * Keys are the five-character main part cut from the front of a code. "10000" has no entry, so
	 * a code longer than five characters that starts with "10000" returns null.
	 */
	public static HashMap<String, String> setMainErrorMessage() {
		HashMap<String, String> mainErrorMessage = new HashMap<String, String>();
		mainErrorMessage.put("10001", "初始化失败");
		mainErrorMessage.put("10002", "获取公钥失败");
		mainErrorMessage.put("10003", "交换密钥失败");
		mainErrorMessage.put("10004", "加密数据失败");
		mainErrorMessage.put("10005", "获取安全域ID失败");
		mainErrorMessage.put("10006", "获取支持应用失败");
		mainErrorMessage.put("10007", "获取已经下载到安全域的应用列表失败");
		mainErrorMessage.put("10008", "获取应用列表失败");
		mainErrorMessage.put("10009", "获取应用状态失败");
		mainErrorMessage.put("10010", "获取应用详情失败");
		mainErrorMessage.put("10011", "获取交易要素失败");
		mainErrorMessage.put("10012", "应用下载申请失败");
		mainErrorMessage.put("10013", "应用下载失败");
		mainErrorMessage.put("10014", "应用删除失败");
		mainErrorMessage.put("10015", "应用数据更新失败");
		mainErrorMessage.put("10016", "应用锁定失败");
		mainErrorMessage.put("10017", "应用解锁失败");
		mainErrorMessage.put("10018", "取消应用申请错误");
		mainErrorMessage.put("10019", "获取短信验证码错误");
		mainErrorMessage.put("10020", "圈存失败");
		mainErrorMessage.put("10021", "获取交易记录错误");
		mainErrorMessage.put("10022", "获取用户账户错误");
		mainErrorMessage.put("10023", "获取用户余额错误");
		mainErrorMessage.put("10024", "获取卡片信息错误");
		mainErrorMessage.put("10025", "设置默认卡片错误");
		mainErrorMessage.put("10026", "获取默认卡片错误");
		mainErrorMessage.put("10027", "打开逻辑错误");
		mainErrorMessage.put("10028", "发送APDU指令错误");
		mainErrorMessage.put("10029", "关闭逻辑错误");
		mainErrorMessage.put("10030", "执行cmd错误");
		mainErrorMessage.put("10031", "根据spay获取卡信息错误");
		mainErrorMessage.put("10032", "检查设备是否支持spay错误");
		return mainErrorMessage;
	}

	/**
	 * Keys are four-digit detail strings, used when the flag character is "0". Lookup is by exact
	 * string, so a detail of any other length finds nothing and errorMessage returns null.
	 */
	public static HashMap<String, String> setSeconedErrorMessage() {
		HashMap<String, String> seconedErrorMessage = new HashMap<String, String>();
		seconedErrorMessage.put("0000", "默认错误");
		seconedErrorMessage.put("0001", "网络错误");
		seconedErrorMessage.put("0002", "主机未知");
		seconedErrorMessage.put("0003", "没有权限");
		seconedErrorMessage.put("0004", "不支持");
		seconedErrorMessage.put("0005", "SKMS没有安装");
		seconedErrorMessage.put("0006", "SKMS需要更新");
		seconedErrorMessage.put("0007", "SKMS必须更新");
		seconedErrorMessage.put("0008", "SKMS代理错误");
		seconedErrorMessage.put("0009", "NDC不支持");
		seconedErrorMessage.put("0010", "安全域服务连接");
		seconedErrorMessage.put("0011", "交换APDU");
		seconedErrorMessage.put("0012", "安全域繁忙");
		seconedErrorMessage.put("0013", "频道不合法");
		seconedErrorMessage.put("0014", "频道未获取");
		seconedErrorMessage.put("0015", "签名错误");
		seconedErrorMessage.put("0016", "圈存失败");
		seconedErrorMessage.put("0017", "圈存取消");
		seconedErrorMessage.put("0018", "根据spay获取卡信息错误");
		seconedErrorMessage.put("0019", "");
		seconedErrorMessage.put("0020", "取消spay获取卡信息");
		seconedErrorMessage.put("0021", "初始化spay空异常");
		seconedErrorMessage.put("0022", "初始化spay不支持异常");
		seconedErrorMessage.put("0023", "初始化spay失败");
		seconedErrorMessage.put("0024", "未设置默认卡");
		return seconedErrorMessage;
	}

	/**
	 * plantCode needs at least one character, because its first character is cut without a check.
	 */
	public static HashMap<String, String> setSeconedPlantErrorMessage(
			final String plantCode) {
		HashMap<String, String> plantErrorMessage = new HashMap<String, String>();
		// first digit selects the reporting party, the rest is the error code
		String codeForm = plantCode.substring(0, 1);
		String code = plantCode.substring(1, plantCode.length());
		// Party "0" uses fixed four-character keys that include the party digit, so plantCode
		// "0094" hits key "0094". Parties 1, 2, 3, 4 and 9 each get a single entry keyed by
		// plantCode itself.
		if ("0".equals(codeForm)) {
			plantErrorMessage.put("0000", "成功且无后继");
			plantErrorMessage.put("0090", "标识一个APDU任务执行完成");
			plantErrorMessage.put("0094", "交易重复");
			plantErrorMessage.put("0095", "该版本不支持此类交易,请升级到最新版本");
			plantErrorMessage.put("0096", "交易不支持");
			plantErrorMessage.put("0097", "报文错误");
			plantErrorMessage.put("0098", "交易超时");
			plantErrorMessage.put("0099", "成功且有后继");
		} else if ("1".equals(codeForm)) {
			// If code is not in the three-digit table, get returns null and string concatenation
			// turns it into the text "null". The value then stays non-empty, so errorMessage still
			// returns a joined message.
			plantErrorMessage.put("1" + code,
					"银联TSM:" + plantSeconedErrorMessage().get(code));
		} else if ("2".equals(codeForm)) {
			plantErrorMessage.put("2" + code,
					"合作方TSM:" + plantSeconedErrorMessage().get(code));
		} else if ("3".equals(codeForm)) {
			plantErrorMessage.put("3" + code,
					"应用提供方:" + plantSeconedErrorMessage().get(code));
		} else if ("4".equals(codeForm)) {
			plantErrorMessage.put("4" + code,
					"SKMS系统:" + plantSeconedErrorMessage().get(code));
		} else if ("9".equals(codeForm)) {
			plantErrorMessage.put("9" + code,
					"OTA:" + plantSeconedErrorMessage().get(code));
		}

		// For any other first digit the map is empty, so the caller's lookup gives null and
		// errorMessage returns null.
		return plantErrorMessage;
	}

	/**
	 * Keys are the two-character codes handled by errorMessage's length-2 branch.
	 */
	public static HashMap<String, String> setSMSErrorMessage() {
		HashMap<String, String> smsErrorMessage = new HashMap<String, String>();
		smsErrorMessage.put("01", "银行接口调用失败");
		smsErrorMessage.put("02", "短信过快重复申请");
		return smsErrorMessage;
	}
}

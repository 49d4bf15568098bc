/*
 * Holds one traffic transaction record as flat fields. These are the bracelet serial, the traffic
 * type and its descriptions, time and date values, the amount, card balance and overdraft limit,
 * and station, exit, line and terminal data. A serial number, gate machine, operation and
 * transaction types, operator, description and an untitled text follow. It has only getters and
 * setters, which store and return values unchanged with no validation.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

public class ReqTrafficBillRecordBean {

    /**
     * bracelet_sn : BXM18040299
     * traffic_type : 561
     * traffic_type_desc : 出站
     * traffic_info : 出站
     * transaction_time : 1544678194
     * transaction_day : 1
     * transaction_date : 181213
     * the_transaction_amount : 1
     * bus_card_balance : 200
     * overdraft_limit : 0
     * station_name : 南库摇大方
     * exit_of_name : 12
     * line_name : 666
     * trading_terminal_number : 12
     * ewallet_localconsumption_serialnumber : 3344556677
     * gate_machine_no : 0
     * operation_type : 05
     * transaction_type : 06
     * operator : 0213
     * description : 12346
     * untitled : dadsa
     */

    public String bracelet_sn;
    /**
     * traffic_type is an int while traffic_type_desc and traffic_info are strings, so the numeric
     * type and its text are set separately and nothing keeps them in agreement.
     */
    public int traffic_type;
    public String traffic_type_desc;
    public String traffic_info;
    /**
     * transaction_time and transaction_day are strings while transaction_date is a long, so the
     * time-related values use different types and each must be set in its own form.
     */
    public String transaction_time;
    public String transaction_day;
    /**
     * As a long, transaction_date defaults to 0 when never set, and any leading zeros in a source
     * value are lost.
     */
    public long transaction_date;
    /**
     * Amount, balance and overdraft limit are ints with no unit stated in the code; each defaults
     * to 0 and has no range or sign check.
     */
    public int the_transaction_amount;
    public int bus_card_balance;
    public int overdraft_limit;
    public String station_name;
    public String exit_of_name;
    public String line_name;
    /**
     * Terminal number and serial number are strings, so long digit sequences such as the example
     * serial, which exceeds the int range, are kept intact.
     */
    public String trading_terminal_number;
    public String ewallet_localconsumption_serialnumber;
    /**
     * gate_machine_no is an int, so an unset value and a real 0 look the same.
     */
    public int gate_machine_no;
    /**
     * operation_type, transaction_type and operator are strings, which keeps leading zeros such as
     * those in the example codes; int fields would drop them.
     */
    public String operation_type;
    public String transaction_type;
    public String operator;
    /**
     * description and untitled are free text stored as given.
     */
    public String description;
    public String untitled;

    public String getBracelet_sn() {
        return bracelet_sn;
    }

    public int getTraffic_type() {
        return traffic_type;
    }

    public String getTraffic_type_desc() {
        return traffic_type_desc;
    }

    public String getTraffic_info() {
        return traffic_info;
    }

    public String getTransaction_time() {
        return transaction_time;
    }

    public String getTransaction_day() {
        return transaction_day;
    }

    public long getTransaction_date() {
        return transaction_date;
    }

    public int getThe_transaction_amount() {
        return the_transaction_amount;
    }

    public int getBus_card_balance() {
        return bus_card_balance;
    }

    public int getOverdraft_limit() {
        return overdraft_limit;
    }

    public String getStation_name() {
        return station_name;
    }

    public String getExit_of_name() {
        return exit_of_name;
    }

    public String getLine_name() {
        return line_name;
    }

    public String getTrading_terminal_number() {
        return trading_terminal_number;
    }

    public String getEwallet_localconsumption_serialnumber() {
        return ewallet_localconsumption_serialnumber;
    }

    public int getGate_machine_no() {
        return gate_machine_no;
    }

    public String getOperation_type() {
        return operation_type;
    }

    public String getTransaction_type() {
        return transaction_type;
    }

    public String getOperator() {
        return operator;
    }

    public String getDescription() {
        return description;
    }

    public String getUntitled() {
        return untitled;
    }

    public void setBracelet_sn(String bracelet_sn) {
        this.bracelet_sn = bracelet_sn;
    }

    public void setTraffic_type(int traffic_type) {
        this.traffic_type = traffic_type;
    }

    public void setTraffic_type_desc(String traffic_type_desc) {
        this.traffic_type_desc = traffic_type_desc;
    }

    public void setTraffic_info(String traffic_info) {
        this.traffic_info = traffic_info;
    }

    public void setTransaction_time(String transaction_time) {
        this.transaction_time = transaction_time;
    }

    public void setTransaction_day(String transaction_day) {
        this.transaction_day = transaction_day;
    }

    /**
     * Takes a long, matching the field; an int argument widens without loss.
     */
    public void setTransaction_date(long transaction_date) {
        this.transaction_date = transaction_date;
    }

    public void setThe_transaction_amount(int the_transaction_amount) {
        this.the_transaction_amount = the_transaction_amount;
    }

    public void setBus_card_balance(int bus_card_balance) {
        this.bus_card_balance = bus_card_balance;
    }

    public void setOverdraft_limit(int overdraft_limit) {
        this.overdraft_limit = overdraft_limit;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public void setExit_of_name(String exit_of_name) {
        this.exit_of_name = exit_of_name;
    }

    public void setLine_name(String line_name) {
        this.line_name = line_name;
    }

    public void setTrading_terminal_number(String trading_terminal_number) {
        this.trading_terminal_number = trading_terminal_number;
    }

    public void setEwallet_localconsumption_serialnumber(String ewallet_localconsumption_serialnumber) {
        this.ewallet_localconsumption_serialnumber = ewallet_localconsumption_serialnumber;
    }

    public void setGate_machine_no(int gate_machine_no) {
        this.gate_machine_no = gate_machine_no;
    }

    public void setOperation_type(String operation_type) {
        this.operation_type = operation_type;
    }

    public void setTransaction_type(String transaction_type) {
        this.transaction_type = transaction_type;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUntitled(String untitled) {
        this.untitled = untitled;
    }
}

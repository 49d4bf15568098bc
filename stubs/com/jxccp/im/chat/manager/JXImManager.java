// Stand-in for the JX customer chat SDK (not served): no chat service here; only the members this app calls.
package com.jxccp.im.chat.manager;

import com.jxccp.im.chat.common.entity.JXCustomerConfig;

public class JXImManager {
    public static class Config {
        private static final Config INSTANCE = new Config();
        private JXCustomerConfig customerConfig;

        public static Config getInstance() {
            return INSTANCE;
        }

        public void setCustomerConfig(JXCustomerConfig customerConfig) {
            this.customerConfig = customerConfig;
        }
    }

    public static class Login {
        private static final Login INSTANCE = new Login();

        public static Login getInstance() {
            return INSTANCE;
        }

        public void logout() {
            Config.getInstance().setCustomerConfig(null);
        }
    }
}

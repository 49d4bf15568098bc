package com.fenvedor.hzd.frame.custom.noproguard;

public interface NoProguardInterface {
}

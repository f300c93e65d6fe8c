/*
 * Plain stand-in for Aliyun's conan AlivcLog (the Aliyun player SDK's log, not served by Maven
 * Central).
 */
package com.alivc.conan.log;

public class AlivcLog {
}

/*
 * Runnable whose run method ends the whole process with System.exit(0).
 */
package com.gardator.cbntffvgv;

class ExitAppRunnable implements Runnable {
    ExitAppRunnable(PsifFalseClickListener listener) {
    }

    public void run() {
        System.exit(0);
    }
}

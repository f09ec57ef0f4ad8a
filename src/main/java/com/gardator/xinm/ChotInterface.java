package com.gardator.xinm;

/**
 * A channel that serves both login-and-pay and ads.
 */
public interface ChotInterface extends ChannelInterface, MchGGinterface {
}

package backend;

import java.math.BigDecimal;

/** Test hook: puts money in a member's wallet, as a recharge would. */
public final class WalletHook {
    private WalletHook() {
    }

    public static void give(StandInBackend server, String museId, String yuan) {
        server.walletChange(server.memberById(museId), new BigDecimal(yuan), "电子钱包充值");
    }
}

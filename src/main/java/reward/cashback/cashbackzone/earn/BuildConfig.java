package reward.cashback.cashbackzone.earn;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}

package reward.cashback.cashbackzone.earn.Models;

// A screen's top ad: an image that opens a screen, as a mini ad.
public class TopAds extends MiniAds {
}

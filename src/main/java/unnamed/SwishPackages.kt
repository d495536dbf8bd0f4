package unnamed

/** The Swish app's package: the top-up screen checks that it is installed, payments are opened in it. */
class SwishPackages {
    companion object {
        val swishPackageName = "se.bankgirot.swish"
    }
}

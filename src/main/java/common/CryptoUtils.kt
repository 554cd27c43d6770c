package common

/** The RSA helper under the name UserSession imports. */
typealias CryptoUtils = crypto.CryptoUtils

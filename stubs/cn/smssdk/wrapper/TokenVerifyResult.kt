// Stand-in for MobSDK SMS's TokenVerifyResult (cn.smssdk.wrapper.TokenVerifyResult), written from
// this app's callers, which only cast an event's data to it. The stand-in has no token
// verification, so it never sends one.
package cn.smssdk.wrapper

class TokenVerifyResult

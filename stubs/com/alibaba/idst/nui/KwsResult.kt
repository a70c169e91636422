// Stand-in for the Aliyun NUI speech SDK's KwsResult (com.alibaba.idst.nui.KwsResult), written from
// this app's callers, which only name the type in onNuiEventCallback. The stand-in has no
// wake-word spotting and always passes null.
package com.alibaba.idst.nui

class KwsResult

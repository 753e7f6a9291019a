/* The page side of the JS bridge, loaded into each page by TMFWebManager.initTmfJSBridge.
   TMFJSBridge.invoke(funcName, params, callback) calls the native JsApi named funcName through
   JsInterface.onInvoke; native answers through handleMessageFromTcs('onCallback', answer), and the
   answer (callbackId, ret, errMsg and the API's own fields) goes to callback. An event native
   broadcasts ('event:broadcast') is dispatched on the document as a DOM event of that name. */
(function () {
  if (window.TMFJSBridge) {
    return;
  }
  var callbacks = {};
  var nextCallbackId = 1;
  var sessionId = String(new Date().getTime());
  window.TMFJSBridge = {
    invoke: function (funcName, params, callback) {
      var callbackId = nextCallbackId++;
      callbacks[callbackId] = callback;
      var message = {funcName: funcName, sessionId: sessionId, callbackId: callbackId, params: params || {}};
      window.JsInterface.onInvoke('#js_invoke#' + JSON.stringify(message));
    }
  };
  window.handleMessageFromTcs = function (type, data) {
    if (typeof data === 'string') {
      data = JSON.parse(data);
    }
    if (type === 'onCallback') {
      var callback = callbacks[data.callbackId];
      delete callbacks[data.callbackId];
      if (callback) {
        callback(data);
      }
    } else if (type === 'event:broadcast') {
      var event = document.createEvent('Event');
      event.initEvent(data.eventName);
      event.tmf = data;
      document.dispatchEvent(event);
    }
  };
})();

<html><body><h1>Error</h1><p>${ex}</p></body></html>
